/*
 * Tests the screen that puts chosen orders on a delivery run. The first test selects all orders in
 * the order centre and checks the preview. It then picks a deliverer and an extra stock item on
 * screens that hand their choice back, fills in car, time and departure, and checks the exact
 * fields of the add request. The second checks that a refused preview leaves no deliverer, so
 * nothing is sent, and that a refused add leaves the screen open.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.CentreTest;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliverierActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DeliveryActivityTest extends CentreTest {
    private static final String ADD = "app/v1/delivery/add";

    @Test
    public void chosenOrdersAreDeliveredWithDelivererGoodsCarAndTime() {
        OrderListActivity orders = start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        click(orders, R.id.img_selectAll_olwdf);
        click(orders, R.id.tv_toDelivety_order_list);
        DeliveryActivity delivery = open(orders);
        // The preview request carries the ids of both selected orders.
        assertEquals("{orders_ids[0]=50001, orders_ids[1]=50002}", server.last("app/v1/delivery/add-show").fields.toString());
        // The screen text, read in order, shows two orders, four items due and loaded, two
        // products at 3 and 1, and a preset deliverer.
        assertTrue(shown(delivery).startsWith("返回|配送|2|订单数|4|应配数量|4|实际装车|商品|应配|实配|农夫山泉桶装水18.9L|3|3|怡宝桶装水18.9L|1|1"
                + "|+ 添加备货商品|配送员|王师傅|"));

        click(delivery, R.id.rel_toChooseDelivery_DA);
        ChooseDeliverierActivity deliverers = open(delivery);
        // The deliverer list is paged 20 at a time for branch 12.
        assertEquals("{branch_id=12, page=1, page_size=20}", server.last("app/v1/delivery-user").fields.toString());
        assertEquals("姓名：王师傅|状态：正常", texts(row(deliverers.findViewById(R.id.rv_content), 0)));
        // Row 1 is picked, and handBack returns it to the delivery screen, which then shows the
        // new name.
        tap(row(deliverers.findViewById(R.id.rv_content), 1));
        handBack(deliverers, delivery);
        assertEquals("张师傅", text(delivery.getWindow().getDecorView(), R.id.tv_deliveryName_DA));

        click(delivery, R.id.tv_addBHgoods_DA);
        ChooseBHGoodsActivity goods = open(delivery);
        assertEquals("301 302", server.last("app/v1/product/stock-list").fields.get("product_ids[0]") + " "
                + server.last("app/v1/product/stock-list").fields.get("product_ids[1]"));
        // Confirming with nothing ticked only toasts that no goods are chosen.
        click(goods, R.id.tv_comfirmSelect_ACDG);
        assertEquals("未选中商品", toast());
        tap(row(goods.findViewById(R.id.rv_content), 1).findViewById(R.id.img_chooseselect_CDGAI));
        click(goods, R.id.tv_comfirmSelect_ACDG);
        handBack(goods, delivery);
        // The chosen product is appended as a third row, with due and loaded counts of 0.
        View added = row(delivery.findViewById(R.id.rv_content), 2);
        assertEquals("怡宝桶装水18.9L|0|0", texts(added));
        ((TextView) added.findViewById(R.id.et_currentCount_DAGI)).setText("2");
        // Setting its loaded count to 2 makes the loaded total 3 + 1 + 2 = 6.
        assertEquals("6", text(delivery.getWindow().getDecorView(), R.id.tv_read_stock_DA));

        type(delivery, R.id.et_carName, "浙A·D3021");
        click(delivery, R.id.tv_chooseTime);
        confirm();
        String time = text(delivery.getWindow().getDecorView(), R.id.tv_chooseTime);
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Ticking depart-now sends depar 1; left unticked, as in the second test, it is 0.
        click(delivery, R.id.cb_isDeliveryNow);
        click(delivery, R.id.tv_confirm_delivety);
        // Each product row is indexed twice by its position, and the added row repeats product 302
        // as its own entry. user_id 1002 is the deliverer picked from row 1.
        assertEquals("{delivery_et=" + time + ", delivery_no=浙A·D3021, depar=1, orders_ids[][0]=50001, orders_ids[][1]=50002, "
                + "product[0][id][0]=301, product[0][num][0]=3, product[1][id][1]=302, product[1][num][1]=1, "
                + "product[2][id][2]=302, product[2][num][2]=2, user_id=1002}", server.last(ADD).fields.toString());
        assertEquals("配送成功！", toast());
        assertTrue(delivery.isFinishing());
        assertTrue(orders.isFinishing()); // event 8 closes the order centre too
    }

    @Test
    public void aDelivererIsNeededAndRefusalsAreShown() {
        Intent oneOrder = new Intent(RuntimeEnvironment.getApplication(), DeliveryActivity.class).putExtra("orderIds", "50002");
        // With the preview refused, no deliverer is set, so confirming only toasts and sends
        // nothing.
        server.reply("app/v1/delivery/add-show", "{\"code\":\"-1\",\"msg\":\"订单已在配送单中\"}");
        DeliveryActivity delivery = start(oneOrder);
        assertEquals("订单已在配送单中", toast());
        click(delivery, R.id.tv_confirm_delivety);
        assertEquals("请先选择配送员", toast());
        assertNull(server.last(ADD));

        // After clear the preview is no longer refused, so the preset deliverer 1001 and both
        // products are sent, without a delivery time or car.
        server.clear();
        server.reply(ADD, "{\"code\":\"-1\",\"msg\":\"车辆已在途\"}");
        delivery = start(oneOrder);
        click(delivery, R.id.tv_confirm_delivety);
        assertEquals("{depar=0, orders_ids[][0]=50002, product[0][id][0]=301, product[0][num][0]=3, product[1][id][1]=302, "
                + "product[1][num][1]=1, user_id=1001}", server.last(ADD).fields.toString());
        // A refused add shows the backend's message and keeps the screen open.
        assertEquals("车辆已在途", toast());
        assertFalse(delivery.isFinishing());
    }
}
