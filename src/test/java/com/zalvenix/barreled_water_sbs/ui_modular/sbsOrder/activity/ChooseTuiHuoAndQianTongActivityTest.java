/*
 * Covers one choose screen, reached from the order detail's more menu, that serves three flows:
 * returning goods, owing buckets and repaying owed buckets. The menu row picks the flow. The
 * bucket tests check that the assist-data request filling the list carries the flow's handle_type.
 * Every test checks the final handle request, whose indexed keys pair each chosen product id with
 * its count.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChooseTuiHuoAndQianTongActivityTest extends OrderTest {
    private static final String BUCKETS = "delivery/order-assist-data";

    private ChooseTuiHuoAndQianTongActivity choose(SBSOrderDetailActivity detail, int menuRow) {
        more(detail, menuRow);
        // follow returns the activity that detail started from the menu tap.
        return follow(detail);
    }

    private View item(ChooseTuiHuoAndQianTongActivity screen, int position) {
        return row(screen, R.id.recy_shen_qing_ti_huo, position);
    }

    @Test
    public void goodsAreReturnedInTheChosenQuantity() {
        ChooseTuiHuoAndQianTongActivity goods = choose(openOrder(false), R.id.lin_tuihuo_pop);
        assertEquals("退货申请", text(goods.findViewById(android.R.id.content), R.id.tv_topView));
        assertEquals("5", text(item(goods, 0), R.id.tv_canTuiHuoNum_sqthi));
        // Confirming with nothing chosen only toasts, and tapping minus at zero is refused too;
        // assertNull then shows no handle request went out.
        click(goods, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());
        tap(item(goods, 0).findViewById(R.id.tv_countJian_sqthi));
        assertEquals("数量不能为负数", toast());
        assertNull(server.last(HANDLE));

        // Two plus taps make the count 2, which is sent as num for product 301 under handle_type
        // 18. After success the screen finishes.
        tap(item(goods, 0).findViewById(R.id.tv_countAdd_sqthi));
        tap(item(goods, 0).findViewById(R.id.tv_countAdd_sqthi));
        assertEquals("2", text(item(goods, 0), R.id.tv_count__sqthi));
        click(goods, R.id.tv_confirmToApply_sqtha);
        Map<String, String> returned = server.last(HANDLE).fields;
        assertEquals("18", returned.get("handle_type"));
        assertEquals("50003", returned.get("order_id"));
        assertEquals("301", returned.get("product[0][out_product_id][0]"));
        assertEquals("2", returned.get("product[0][num][0]"));
        assertEquals("商品退货成功", toast());
        assertTrue(goods.isFinishing());
    }

    @Test
    public void bucketsAreOwedAndOwedOnesRepaid() {
        SBSOrderDetailActivity detail = openOrder(false);
        ChooseTuiHuoAndQianTongActivity owe = choose(detail, R.id.lin_qiantong_pop);
        assertEquals("欠桶申请", text(owe.findViewById(android.R.id.content), R.id.tv_topView));
        assertEquals("17", server.last(BUCKETS).fields.get("handle_type"));
        assertEquals("50003", server.last(BUCKETS).fields.get("order_id"));
        // Only ticking row 1's box is enough to send product 302 with a count of 1 and
        // appendant_model 1.
        tap(item(owe, 1).findViewById(R.id.img_chooseselect1_sqthi));
        click(owe, R.id.tv_confirmToApply_sqtha);
        Map<String, String> owed = server.last(HANDLE).fields;
        assertEquals("17", owed.get("handle_type"));
        assertEquals("1", owed.get("appendant_model"));
        assertEquals("302", owed.get("appendant[0][out_product_id][0]"));
        assertEquals("1", owed.get("appendant[0][num][0]"));
        assertEquals("欠桶申请成功", toast());

        // The same detail screen is reused, and the repay list is loaded with handle_type 4.
        ChooseTuiHuoAndQianTongActivity repay = choose(detail, R.id.lin_backqiantong_pop);
        assertEquals("4", server.last(BUCKETS).fields.get("handle_type"));
        assertEquals("农夫山泉桶装水18.9L", text(item(repay, 0), R.id.tv_showGoodsName_sqthi));
        // Plus, plus, minus leaves a count of 1, which is the num sent for product 301.
        tap(item(repay, 0).findViewById(R.id.tv_countAdd_sqthi));
        tap(item(repay, 0).findViewById(R.id.tv_countAdd_sqthi));
        tap(item(repay, 0).findViewById(R.id.tv_countJian_sqthi));
        click(repay, R.id.tv_confirmToApply_sqtha);
        Map<String, String> repaid = server.last(HANDLE).fields;
        assertEquals("4", repaid.get("handle_type"));
        assertEquals("301", repaid.get("appendant[0][out_product_id][0]"));
        assertEquals("1", repaid.get("appendant[0][num][0]"));
        assertEquals("归还欠桶成功", toast());
        assertTrue(repay.isFinishing());
    }
}
