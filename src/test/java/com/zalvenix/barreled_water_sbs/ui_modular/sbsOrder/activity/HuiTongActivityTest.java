/*
 * With the switch sw_descriseMode_msa off, the order's more popup hides the cunTong entry and
 * still offers the take-back entry. The take-back screen loads its goods with handle_type 20,
 * refuses to submit with nothing chosen, then sends the chosen bucket and count through HANDLE.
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

public class HuiTongActivityTest extends OrderTest {

    @Test
    public void emptyBucketsAreTakenBackWhenTheModeIsOff() {
        // The mode is set before the order opens, so the popup is built with it off.
        setMode(R.id.sw_descriseMode_msa, false);
        SBSOrderDetailActivity detail = openOrder(false);
        click(detail, R.id.tv_toOperateMore_order_detail);
        assertEquals(View.GONE, popup().findViewById(R.id.lin_cunTong_pop).getVisibility());
        tap(popup().findViewById(R.id.lin_huiTong_pop));
        HuiTongActivity takeBack = follow(detail);
        assertEquals("20", server.last("delivery/order-assist-data").fields.get("handle_type"));
        click(takeBack, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());

        View second = row(takeBack, R.id.recy_shen_qing_ti_huo, 1);
        tap(second.findViewById(R.id.img_chooseselect1_sqthi));
        // The row is looked up again after the select tap. Selecting plus one add brings the total
        // to 2, the count sent below.
        tap(row(takeBack, R.id.recy_shen_qing_ti_huo, 1).findViewById(R.id.tv_countAdd_sqthi));
        assertEquals("2", text(takeBack.findViewById(android.R.id.content), R.id.tv_kucunhuiku_carstock));
        click(takeBack, R.id.tv_confirmToApply_sqtha);
        Map<String, String> takenBack = server.last(HANDLE).fields;
        assertEquals("20", takenBack.get("handle_type"));
        // appendant_model is 0 here, where the exchange screen sends 1.
        assertEquals("0", takenBack.get("appendant_model"));
        assertEquals("302", takenBack.get("appendant[0][out_product_id][0]"));
        assertEquals("2", takenBack.get("appendant[0][num][0]"));
        assertEquals("回桶操作成功", toast());
        assertTrue(takeBack.isFinishing());
    }
}
