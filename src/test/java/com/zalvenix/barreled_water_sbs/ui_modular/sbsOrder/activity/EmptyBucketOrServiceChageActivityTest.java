/*
 * Checks the edit screen reached from order detail in its two modes: empty-bucket rows and
 * extra-service rows. Each test deletes the first row and saves. It then checks the HANDLE
 * request, the toast and that the screen finishes. The two modes share edit() and the same row
 * container, and differ in handle_type (9 or 10) and in the field names sent.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EmptyBucketOrServiceChageActivityTest extends OrderTest {

    /**
     * Always opens the same order through openOrder(false); the button picks which mode the edit
     * screen starts in.
     */
    private EmptyBucketOrServiceChageActivity edit(int button) {
        SBSOrderDetailActivity detail = openOrder(false);
        click(detail, button);
        return follow(detail);
    }

    @Test
    public void bucketRowsAreDeletedAndTheKeptOnesSaved() {
        EmptyBucketOrServiceChageActivity edit = edit(R.id.tv_deleteEmptyBucket_sodaaod);
        assertEquals("空桶财务修改", text(edit.findViewById(android.R.id.content), R.id.tv_topView));
        ViewGroup rows = edit.findViewById(R.id.lin_addItem_qbosa);
        // Three rows before any delete; the row at index 1 is the one that cannot be removed.
        assertEquals(3, rows.getChildCount());
        // the 回桶 row cannot be deleted and is not saved with the others
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.img_delete_ebosi).getVisibility());
        assertEquals("换桶: 怡宝桶装水18.9L x1  换  农夫山泉桶装水18.9L x1", text(rows.getChildAt(2), R.id.tv_title_ebosi));
        // Deleting row 0 moves the exchange row from index 2 to index 1, leaving two rows.
        tap(rows.getChildAt(0).findViewById(R.id.img_delete_ebosi));
        assertEquals(2, rows.getChildCount());

        click(edit, R.id.tv_saveApply);
        // Only the exchange row is sent, at index 0, as the undeletable row is left out of the
        // save.
        Map<String, String> saved = server.last(HANDLE).fields;
        assertEquals("9", saved.get("handle_type"));
        assertEquals("50003", saved.get("order_id"));
        assertEquals("1", saved.get("appendant_model"));
        assertEquals("换桶", saved.get("appendant[0][title][0]"));
        assertEquals("302", saved.get("appendant[0][out_product_id_][0]"));
        // Confirms nothing was sent under a second index.
        assertFalse(saved.containsKey("appendant[1][title][1]"));
        assertEquals("空桶财务保存成功", toast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void serviceRowsAreDeletedAndTheKeptOnesSaved() {
        EmptyBucketOrServiceChageActivity edit = edit(R.id.tv_changeFinancial_sodaaod);
        assertEquals("附加服务修改", text(edit.findViewById(android.R.id.content), R.id.tv_topView));
        ViewGroup rows = edit.findViewById(R.id.lin_addItem_qbosa);
        // After row 0 goes, the former second row moves up, and it is the one saved at index 0
        // below.
        tap(rows.getChildAt(0).findViewById(R.id.img_delete_ebosi));
        assertEquals("维修", text(rows.getChildAt(0), R.id.tv_title_ebosi));

        click(edit, R.id.tv_saveApply);
        Map<String, String> saved = server.last(HANDLE).fields;
        assertEquals("10", saved.get("handle_type"));
        // Service keys repeat the row index in both brackets, and the cost goes as a two-decimal
        // string.
        assertEquals("维修", saved.get("service[0][service_title][0]"));
        assertEquals("5.00", saved.get("service[0][service_cost][0]"));
        assertFalse(saved.containsKey("service[1][service_title][1]"));
        assertEquals("服务删除保存成功", toast());
        assertTrue(edit.isFinishing());
    }
}
