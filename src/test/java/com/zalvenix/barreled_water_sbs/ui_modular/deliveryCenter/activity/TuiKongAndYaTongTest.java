/*
 * Checks the deposit and return bucket forms opened from a signed order, from the empty form to
 * the saved request. Each test opens the order screen for order 50004 and taps the deposit or
 * return button. It then picks goods on a separate picker screen, hands the choice back and types
 * a count. Finally it saves and checks the derived prices, the request fields and that the form
 * closes. Customer 204 and order 50004 are not typed anywhere, so their arrival in the request
 * shows the form takes them from the order.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.content.Intent;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.CentreTest;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TuiKongAndYaTongTest extends CentreTest {

    /** The deposit or return screen for the signed order 50004 of customer 204. */
    private TuiKongAndYaTongActivity buckets(int button) {
        // The button decides which form opens from the order screen: tv_toYaTong_AOD for a
        // deposit, tv_toTuiTong_AOD for a return.
        OrderDetailActivity order = start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", 50004));
        click(order, button);
        return open(order);
    }

    @Test
    public void bucketsAreDepositedForTheOrdersCustomer() {
        TuiKongAndYaTongActivity deposit = buckets(R.id.tv_toYaTong_AOD);
        // Saving with no product chosen is refused with a prompt.
        click(deposit, R.id.tv_save_ATTAYT);
        assertEquals("请先选择商品", toast());
        click(deposit, R.id.rel_toChooseGoods_ATTAYT);
        ChooseTuiTongAndYaTongGoodsActivity goods = open(deposit);
        // The deposit picker lists on-sale products that have buckets.
        assertEquals("{has_bucket=1, onsale=1, page=1, page_size=20, sort_code=1}", server.last("app/v1/product/list").fields.toString());
        assertEquals("农夫山泉桶装水18.9L|怡宝桶装水18.9L", texts(goods.findViewById(R.id.rv_content)));
        // Row 1 is product 302, whose deposit unit price of 20.00 then fills the form.
        tap(row(goods.findViewById(R.id.rv_content), 1));
        handBack(goods, deposit);
        // A count of 0 is refused, just as a missing product is.
        type(deposit, R.id.tv_count_ATTAYT, "0");
        click(deposit, R.id.tv_save_ATTAYT);
        assertEquals("请先填写数量", toast());
        type(deposit, R.id.tv_count_ATTAYT, "2");
        // Total is count times unit price, 2 × 20.00 = 40.0, and the amount received is shown
        // equal to it.
        assertEquals("返回|押桶|商品|怡宝桶装水18.9L|押桶数量：|2|押桶单价：|20.00|押桶总价：|40.0|押金实收：|40.0|保存", shown(deposit));
        click(deposit, R.id.tv_save_ATTAYT);
        assertEquals("{customer_id=204, num=2, orders_id=50004, pay_amount=40.0, price=20.00, product_id=302, total=40.0}",
                server.last("app/v1/finance/mortgage-in").fields.toString());
        assertEquals("押桶操作成功", toast());
        assertTrue(deposit.isFinishing());
    }

    @Test
    public void depositedBucketsAreReturned() {
        TuiKongAndYaTongActivity giveBack = buckets(R.id.tv_toTuiTong_AOD);
        click(giveBack, R.id.rel_toChooseGoods_ATTAYT);
        ChooseTuiTongGoodsActivity goods = open(giveBack);
        // The return picker lists only what this customer has on deposit, fetched by customer id.
        assertEquals("{customer_id=204}", server.last("app/v1/finance/customer-mortgage").fields.toString());
        assertEquals("怡宝桶装水18.9L|2桶|60.00元", texts(row(goods.findViewById(R.id.rv_content), 0)));
        tap(row(goods.findViewById(R.id.rv_content), 0));
        handBack(goods, giveBack);
        type(giveBack, R.id.tv_count_ATTAYT, "2");
        // The row's 60.00 for 2 buckets makes the unit price 30.00, which is sent as price; 2 ×
        // 30.00 = 60.0 for both the total and the payout.
        assertEquals("返回|退桶|商品|怡宝桶装水18.9L|退桶数量：|2|退桶总价：|60.0|退桶支出：|60.0|保存", shown(giveBack));
        click(giveBack, R.id.tv_save_ATTAYT);
        assertEquals("{customer_id=204, num=2, orders_id=50004, pay_amount=60.0, price=30.00, product_id=302, total=60.0}",
                server.last("app/v1/finance/mortgage-out").fields.toString());
        assertEquals("退桶操作成功", toast());
        assertTrue(giveBack.isFinishing());
    }
}
