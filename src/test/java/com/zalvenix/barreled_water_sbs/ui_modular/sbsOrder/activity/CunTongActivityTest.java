/*
 * Stores a customer's buckets from the order detail's more menu. Opening the store screen loads
 * its list with handle_type 19, and a keyword search repeats that request with the order id.
 * Chosen rows and their counts are summed on screen and then sent as indexed appendant fields.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CunTongActivityTest extends OrderTest {
    private static final String BUCKETS = "delivery/order-assist-data";

    @Test
    public void customersBucketsAreStored() {
        SBSOrderDetailActivity detail = openOrder(false);
        more(detail, R.id.lin_cunTong_pop);
        CunTongActivity store = follow(detail);
        assertEquals("添加存桶", text(store.findViewById(android.R.id.content), R.id.tv_topView));
        assertEquals("19", server.last(BUCKETS).fields.get("handle_type"));
        // Confirming before any product is chosen only shows a toast.
        click(store, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());

        type(store, R.id.ed_keyWord_add_place_order_goods, "怡宝");
        click(store, R.id.tv_search_sqtha);
        Map<String, String> search = server.last(BUCKETS).fields;
        assertEquals("怡宝", search.get("keywords"));
        assertEquals("50003", search.get("order_id"));
        View first = row(store, R.id.recy_shen_qing_ti_huo, 0);
        // Ticking row 0 gives it a count of 1, and two plus taps give row 1 a count of 2, so the
        // total shown is 1 + 2 = 3.
        tap(first.findViewById(R.id.img_chooseselect1_sqthi));
        tap(row(store, R.id.recy_shen_qing_ti_huo, 1).findViewById(R.id.tv_countAdd_sqthi));
        tap(row(store, R.id.recy_shen_qing_ti_huo, 1).findViewById(R.id.tv_countAdd_sqthi));
        assertEquals("3", text(store.findViewById(android.R.id.content), R.id.tv_kucunhuiku_carstock));

        click(store, R.id.tv_confirmToApply_sqtha);
        Map<String, String> stored = server.last(HANDLE).fields;
        assertEquals("19", stored.get("handle_type"));
        assertEquals("301", stored.get("appendant[0][out_product_id][0]"));
        assertEquals("1", stored.get("appendant[0][num][0]"));
        // The second product is sent with index 1 in both bracket positions of its keys.
        assertEquals("302", stored.get("appendant[1][out_product_id][1]"));
        assertEquals("2", stored.get("appendant[1][num][1]"));
        assertEquals("存桶操作成功", toast());
        assertTrue(store.isFinishing());
    }
}
