package com.zalvenix.barreled_water_sbs.ui_modular.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.CentreTest;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.DeliveryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.TreeSet;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderListTest extends CentreTest {
    /**
     * Path used as the key for server.last lookups of list requests in the filter test.
     */
    private static final String LIST = "app/v1/order/list";

    /**
     * Opens on orderState 0, which the first test shows is sent as ship_state 0.
     */
    private OrderListActivity open() {
        return start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", 0));
    }

    /**
     * Joins the count text and the delivery button text into one string, so an assertion checks
     * both together.
     */
    private String bar(OrderListActivity orders) {
        return text(orders.getWindow().getDecorView(), R.id.tv_countGoods_olwdf) + text(orders.getWindow().getDecorView(), R.id.tv_toDelivety_order_list);
    }

    @Test
    public void chosenWaitingOrdersGoToDelivery() {
        OrderListActivity orders = open();
        Set<String> sent = new TreeSet<>(); // the open tab and the one beside it load their states
        for (BackendStandIn.Recorded request : server.requests()) {
            // Each request is keyed by its field map's text, and the TreeSet sorts and merges
            // them, so the assertion holds whichever page loads first.
            sent.add(request.fields.toString());
        }
        // Both pages ask for page 1, 20 rows and ship_user_id 0. Only ship_state differs: 0 for
        // the opened tab and 4 for its neighbour.
        assertEquals("[{page=1, page_size=20, ship_state=0, ship_user_id=0}, {page=1, page_size=20, ship_state=4, ship_user_id=0}]", sent.toString());
        View list = pageList(orders, R.id.vp_order_list, 0);
        assertEquals("李女士|待配送|杭州市西湖区文三路88号2单元501|2026-12-12 09:30|配送区域：文三片区|客户分组：社区客户"
                + "|农夫山泉桶装水18.9L|X2|44.00元|共2件商品|实付款：44.00元|订单备注：放门口即可", texts(row(list, 0)));
        assertEquals("赵先生|待配送|杭州市西湖区古翠路15号|2026-12-12 10:05|客户分组：未分组|怡宝桶装水18.9L|X1|20.00元"
                + "|农夫山泉桶装水18.9L|X1|22.00元|共2件商品|实付款：0.00元|订单备注：暂无", texts(row(list, 1)));

        // Pressing deliver with nothing ticked must show a toast and start no activity.
        click(orders, R.id.tv_toDelivety_order_list);
        assertEquals("请先选择需做配送的订单", toast());
        assertNull(shadowOf(orders).getNextStartedActivity());
        // Ticking the second row selects one order of 2 buckets.
        tap(row(list, 1).findViewById(R.id.img_chooseOrder_OrderListItem));
        assertEquals("2桶配送 （1)", bar(orders));
        // Select-all adds the first order's 2 buckets: 4 buckets over 2 orders.
        click(orders, R.id.img_selectAll_olwdf);
        assertEquals("4桶配送 （2）", bar(orders));
        click(orders, R.id.tv_toDelivety_order_list);
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The delivery screen gets the chosen ids as one comma-joined string in row order.
        assertEquals(DeliveryActivity.class.getName() + " 50001,50002", next.getComponent().getClassName() + " " + next.getStringExtra("orderIds"));
    }

    /** The system rebuilds the screen (rotation, or a restored process) and its tab pages with it. */
    @Test
    public void rebuiltOrderCentreLoadsItsOwnTabs() {
        ActivityController<OrderListActivity> orders = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderState", 0)).setup();
        // The requests from the first setup are cleared, so only those made by the rebuilt screen
        // are counted.
        settle();
        server.clear();
        orders.recreate();
        settle();
        Set<String> states = new TreeSet<>();
        for (BackendStandIn.Recorded request : server.requests()) {
            // Only ship_state is kept, so the rebuilt screen passes if it again asks for states 0
            // and 4, however many times.
            states.add(request.fields.get("ship_state"));
        }
        assertEquals("[0, 4]", states.toString());
        orders.pause().stop().destroy();
    }

    @Test
    public void delivererFilterReloadsTheStatesThatHaveDeliverers() {
        OrderListActivity orders = open();
        // The title's save button acts as the deliverer filter. On the waiting tab it only toasts,
        // with no deliverer request.
        click(orders, R.id.tv_title_save);
        assertEquals("该状态未分配配送员", toast());
        assertNull(server.last("app/v1/delivery-user"));

        tap(((ViewGroup) orders.findViewById(R.id.tl_oreder_list)).getChildAt(2)); // 配送中
        View row = row(pageList(orders, R.id.vp_order_list, 2), 0);
        assertTrue(texts(row).startsWith("陈经理|13900000013|配送中|"));
        // The phone tap opens a MaterialDialog, and its positive button starts an intent with a
        // tel: uri.
        tap(row.findViewById(R.id.tv_phoneNum_OLI));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("tel:13900000013", shadowOf(orders).getNextStartedActivity().getDataString());

        click(orders, R.id.tv_title_save);
        // On a delivering tab the filter fetches deliverers for branch 12. The popup lists an
        // all-deliverers entry and then each name.
        assertEquals("12", server.last("app/v1/delivery-user").fields.get("branch_id"));
        assertEquals("全部配送员|王师傅|张师傅", texts(popup()));
        // Cleared so that server.last(LIST) can only be the reload caused by the pick.
        server.clear();
        // The third popup entry filters by ship_user_id 1002 and restarts paging at page 1.
        pick(2);
        assertEquals("1002 1", server.last(LIST).fields.get("ship_user_id") + " " + server.last(LIST).fields.get("page"));

        // With an empty deliverer list the filter shows a toast instead of the popup.
        server.reply("app/v1/delivery-user", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[]}}");
        click(orders, R.id.tv_title_save);
        assertEquals("当前无需选择配送员", toast());
    }
}
