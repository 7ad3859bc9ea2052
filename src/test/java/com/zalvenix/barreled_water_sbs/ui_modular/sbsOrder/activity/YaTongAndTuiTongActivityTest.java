/*
 * Drives the bucket deposit and refund screens reached from an order's detail screen, checking the
 * toasts, the amount field and what each save posts. open reaches a screen through the detail
 * screen's menu, pick opens the empty-bucket popup and taps a row, and amount reads the money
 * field. The saved fields are read from the last request recorded on HANDLE.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class YaTongAndTuiTongActivityTest extends OrderTest {
    /**
     * Bucket-list path; its handle_type is "2" on the deposit screen and "3" on the refund screen.
     */
    private static final String BUCKETS = "delivery/order-assist-data";

    private YaTongAndTuiTongActivity open(int menuRow) {
        SBSOrderDetailActivity detail = openOrder(false);
        // menuRow is the view id of the entry chosen in the detail screen's menu: lin_yatong_pop
        // for deposit, lin_tuitong_pop for refund.
        more(detail, menuRow);
        return follow(detail);
    }

    private void pick(YaTongAndTuiTongActivity screen, int position) {
        click(screen, R.id.tv_chooseEmptyTong_huantong);
        // The popup is only looked up after the click. position is a child index in
        // lin_add_chooseKongTong, not an id.
        tap(((ViewGroup) popup().findViewById(R.id.lin_add_chooseKongTong)).getChildAt(position));
    }

    private String amount(YaTongAndTuiTongActivity screen) {
        return text(screen.findViewById(android.R.id.content), R.id.et_goodsMoney_yahta);
    }

    @Test
    public void depositIsTakenForTheChosenBuckets() {
        YaTongAndTuiTongActivity deposit = open(R.id.lin_yatong_pop);
        assertEquals("押桶", text(deposit.findViewById(android.R.id.content), R.id.tv_topView));
        // Saving with no bucket chosen only toasts. The count is checked only once a bucket is
        // chosen, so the two checks come in this order.
        click(deposit, R.id.btn_sava_yahta);
        assertEquals("请先选择空桶", toast());
        pick(deposit, 0);
        assertEquals("2", server.last(BUCKETS).fields.get("handle_type"));
        click(deposit, R.id.btn_sava_yahta);
        assertEquals("请先填写数量", toast());
        type(deposit, R.id.et_goodsNum_yahta, "2");
        // Two buckets give 60.0, so each costs 30.0 here.
        assertEquals("60.0", amount(deposit));

        click(deposit, R.id.btn_sava_yahta);
        Map<String, String> saved = server.last(HANDLE).fields;
        assertEquals("2", saved.get("handle_type"));
        assertEquals("50003", saved.get("order_id"));
        assertEquals("301", saved.get("out_product_id"));
        assertEquals("农夫山泉桶装水18.9L", saved.get("out_product_name"));
        assertEquals("2", saved.get("num"));
        assertEquals("60.0", saved.get("price"));
        assertEquals("压桶成功", toast());
        assertTrue(deposit.isFinishing());
    }

    @Test
    public void refundIsCappedAtTheDepositedBuckets() {
        YaTongAndTuiTongActivity refund = open(R.id.lin_tuitong_pop);
        assertEquals("退桶", text(refund.findViewById(android.R.id.content), R.id.tv_topView));
        // The refund amount cannot be typed; it follows the count.
        assertFalse(refund.findViewById(R.id.et_goodsMoney_yahta).isEnabled());
        type(refund, R.id.et_goodsNum_yahta, "2");
        pick(refund, 1);
        assertEquals("3", server.last(BUCKETS).fields.get("handle_type"));
        // Picking the bucket lowers the typed 2 to the single refundable bucket, and the amount
        // becomes 1 × 30.0.
        assertEquals("1", text(refund.findViewById(android.R.id.content), R.id.et_goodsNum_yahta));
        assertEquals("30.0", amount(refund));
        // Typing 3, more than can be refunded, toasts and keeps the previous count and amount.
        type(refund, R.id.et_goodsNum_yahta, "3");
        assertEquals("填写数量不能大于可退桶数量", toast());
        assertEquals("1", text(refund.findViewById(android.R.id.content), R.id.et_goodsNum_yahta));
        assertEquals("30.0", amount(refund));

        click(refund, R.id.btn_sava_yahta);
        Map<String, String> saved = server.last(HANDLE).fields;
        assertEquals("3", saved.get("handle_type"));
        // Row 1 of the popup is product 302, where row 0 in the deposit test was 301.
        assertEquals("302", saved.get("out_product_id"));
        assertEquals("1", saved.get("num"));
        assertEquals("30.0", saved.get("price"));
        assertEquals("退桶成功", toast());
    }
}
