/*
 * Drives the delivery sheet detail screen end to end and checks both the requests it sends and the
 * text it shows. The first test opens a running sheet from the tab screen and works through it in
 * order: it reads the stock popup, removes an order, adds orders from the add screen, and signs an
 * order on the order screen. It then ends the sheet, and after each step it checks that the sheet
 * or the sheet list was fetched again. The second test starts the screen directly on a closed
 * sheet and checks its bucket and money popups, then checks that ending a sheet under a different
 * reply leaves the screen open.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.content.Intent;
import android.view.View;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.CentreTest;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DeliveryOrderDetailTest extends CentreTest {
    /**
     * The sheet's order list call: its latest recorded request is how reloads of the sheet are
     * detected.
     */
    private static final String ORDERS = "app/v1/delivery/order-list";

    /**
     * Builds the intent with the same three extras the tab screen puts on it (see
     * DeliveryTabTest), so the detail can be opened for any sheet id and state without going
     * through the list.
     */
    private DeliveryOrderDetailActivity sheet(int id, int state) {
        return start(new Intent(RuntimeEnvironment.getApplication(), DeliveryOrderDetailActivity.class)
                .putExtra("delivery_order_id", id).putExtra("outStockTime", "2026-12-12").putExtra("state", state));
    }

    @Test
    public void aSheetShowsItsOrdersTakesMoreLosesSomeAndEnds() {
        DeliveryTabActivity tab = start(new Intent(RuntimeEnvironment.getApplication(), DeliveryTabActivity.class));
        // Row 1 of the first pager page is the running sheet 70001, so the detail that opens asks
        // for that sheet's orders.
        tap(row(pageList(tab, R.id.vp_order_list, 0), 1));
        DeliveryOrderDetailActivity sheet = open(tab);
        View list = sheet.findViewById(R.id.rv_content);
        assertEquals("{delivery_order_id=70001, page=1, page_size=20}", server.last(ORDERS).fields.toString());
        // Row 0 is the sheet head, with counts and stock; row 2 is a full order card, with items,
        // totals and remark.
        assertEquals("2026-12-12出车|车载库存|还有2个客户未配送|2单|配送订单|8桶|配送桶数|9件|车载库存", texts(row(list, 0)));
        assertEquals("孙先生|13900000015|配送中|浙江省杭州市西湖区教工路18号|2026-12-11 14:20|客户分组：未分组|配送员：王师傅"
                + "|怡宝桶装水18.9L|X3|60.00元|共3件商品|实付款0.00元|订单备注：暂无", texts(row(list, 2)));
        // The head's stock cell fetches stock by sheet id, the same call the tab screen's stock
        // cell makes.
        tap(row(list, 0).findViewById(R.id.tv_showCarStoreTest));
        assertEquals("{delivery_order_id=70001}", server.last("app/v1/delivery/stock-info").fields.toString());
        assertEquals("商品名称|剩余数量|农夫山泉桶装水18.9L|6桶|怡宝桶装水18.9L|3桶|取消|确定", texts(popup()));

        // Removing with no order ticked only prompts; once row 2's box is ticked and the dialog
        // confirmed, the removal carries that order's id.
        click(sheet, R.id.tv_remoreOrder_ADOD);
        assertEquals("请选择需要移除的订单", toast());
        tap(row(list, 2).findViewById(R.id.img_chooseOrder_OrderListItem));
        click(sheet, R.id.tv_remoreOrder_ADOD);
        confirm();
        assertEquals("{delivery_order_id=70001, orders_id[][1]=50005}", server.last("app/v1/delivery/order-del").fields.toString());
        assertEquals("订单移除成功！", toast());

        click(sheet, R.id.tv_addOrder_ADOD);
        AddOrderIntoDeliveryActivity add = open(sheet);
        assertEquals("{delivery_order_id=70001, page=1, page_size=20}", server.last("app/v1/delivery/add-list").fields.toString());
        assertTrue(texts(row(add.findViewById(R.id.rv_content), 1)).startsWith("赵先生|待配送|浙江省杭州市西湖区古翠路15号|"));
        // Choosing all sums the buckets of every listed order into the counter, 4 here.
        click(add, R.id.tv_chooseAll_AAO);
        assertEquals("4桶", text(add.getWindow().getDecorView(), R.id.tv_countGoods_olwdf));
        // Clearing the record first means the order list check below can only match a reload that
        // came after the add.
        server.clear();
        click(add, R.id.tv_toDelivety_order_list);
        assertEquals("{delivery_order_id=70001, orders_id[][0]=50001, orders_id[][1]=50002}",
                server.last("app/v1/delivery/order-add").fields.toString());
        assertEquals("订单添加成功！", toast());
        assertTrue(add.isFinishing());
        assertEquals("70001", server.last(ORDERS).fields.get("delivery_order_id")); // event 7 reloads the sheet

        // Row 1 opens the order screen for order 50003 within this sheet.
        tap(row(list, 1));
        OrderDetailActivity order = open(sheet);
        assertEquals("{delivery_order_id=70001, orders_id=50003}", server.last("app/v1/delivery/order-detail").fields.toString());
        // Actual buckets 5 and actual pay 60 are typed before signing; signing asks for
        // confirmation, then back returns to the sheet.
        type(order, R.id.tv_realHT_childview, "5");
        type(order, R.id.et_showRealPay_ODA, "60");
        click(order, R.id.tv_order_startSignOrderDelivery_AOD);
        confirm();
        click(order, R.id.lin_back);
        // Cleared so that the page 1 request checked below comes from the result handed back, not
        // from the first load.
        server.clear();
        handBack(order, sheet);
        assertEquals("1", server.last(ORDERS).fields.get("page")); // result 19 reloads the sheet

        // Ending sends the sheet id as plain id and closes the screen.
        click(sheet, R.id.tv_endCart_ADOD);
        assertEquals("{id=70001}", server.last("app/v1/delivery/state-modify").fields.toString());
        assertEquals("结束车单成功", toast());
        assertTrue(sheet.isFinishing());
        assertEquals("-1", server.last("app/v1/delivery/list").fields.get("state")); // event 6 reloads the sheets
    }

    @Test
    public void aClosedSheetShowsBucketsAndMoneyAndEndsOnlyOnSuccess() {
        // State 2 opens the closed layout, with the order list card hidden and head cells for
        // buckets and money.
        DeliveryOrderDetailActivity sheet = sheet(70002, 2);
        assertEquals(View.GONE, sheet.findViewById(R.id.cv_order_list_activity).getVisibility());
        View head = row(sheet.findViewById(R.id.rv_content), 0);
        assertEquals("2026-12-12出车|车载库存|还有0个客户未配送|2桶|应回桶|2桶|实回桶|40.0元|应收款|40.0元|实收款", texts(head));
        // Each head cell opens its own popup: returned buckets via bucket-info with type 2, then
        // receivable money, then received money.
        tap(head.findViewById(R.id.tv_one_two_deliveryOrderItem));
        assertEquals("{delivery_order_id=70002, type=2}", server.last("app/v1/delivery/bucket-info").fields.toString());
        assertEquals("商品名称|回桶数量|怡宝桶装水18.9L|2桶|取消|确定", texts(popup()));
        tap(head.findViewById(R.id.tv_three_two_deliveryOrderItem));
        assertEquals("商品名称|金额|订单应收款|40.00元|押金应收款|0.00元|退桶应支出|0.00元|取消|确定", texts(popup()));
        tap(head.findViewById(R.id.tv_four_two_deliveryOrderItem));
        assertEquals("商品名称|金额|微信收款|0.00元|货到收款|40.00元|押金实收款|0.00元|退桶实支出|0.00元|取消|确定", texts(popup()));

        // Under this reply the end request is still sent, but the screen stays open, unlike under
        // the default reply in the first test.
        server.reply("app/v1/delivery/state-modify", "{\"code\":\"0\",\"msg\":\"车单已结束\"}");
        sheet = sheet(70001, 1);
        click(sheet, R.id.tv_endCart_ADOD);
        assertFalse(sheet.isFinishing());
    }
}
