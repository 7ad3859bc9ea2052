/*
 * Tests the delivery list tab of the main screen against recorded requests and replies. The
 * openDeliveries helper switches to the tab. The row helper scrolls the RecyclerView so that the
 * holder at a position exists, and tap clicks a view inside a row. The tests cover the pending and
 * delivered tabs and where their rows lead. They also cover cancelling and reassigning a pending
 * order, an empty first tab, and a second page that fails once and is asked for again.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.FinancialConfrimActivity;

import org.junit.Test;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeiSongFragmentTest extends AppTest {
    /**
     * Both tabs use this path; request_type tells them apart, 2 for pending and 3 for delivered.
     */
    private static final String LIST = "delivery/order-list";
    /**
     * Each order action of this tab posts here; handle_type tells them apart, 15 for a cancel and
     * 21 for a reassignment.
     */
    private static final String HANDLE = "delivery/order-handle";

    /** The delivery list: the main screen's tab 2. */
    private View openDeliveries(MainActivity main) {
        click(main, R.id.rb_peisong);
        return page(main, PeiSongFragment.class);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list is
     * scrolled to it and settled first.
     */
    private View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.recy_statistics);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Tab titles carry the count the server reported, as in "待送达(2)".
     */
    private static String tab(View page, int index) {
        return ((TextView) ((ViewGroup) page.findViewById(R.id.tl_peisong)).getChildAt(index)).getText().toString();
    }

    private void tap(View row, int id) {
        row.findViewById(id).performClick();
        settle();
    }

    @Test
    public void pendingAndDeliveredOrders() {
        MainActivity main = start(MainActivity.class);
        View page = openDeliveries(main);
        BackendStandIn.Recorded request = server.last(LIST);
        // request_type 2 is the pending tab, the one shown first.
        assertEquals("2", request.fields.get("request_type"));
        assertEquals("delivery", request.fields.get("act_from"));
        assertEquals("12", request.fields.get("branch_id"));
        assertEquals("待送达(2)", tab(page, 0));

        View first = row(page, 0);
        assertEquals("浙江省杭州市西湖区万塘路252号计量大厦3楼", text(first, R.id.tv_showOrderAddress_qdli));
        // The customer line is the name, three spaces, then a tail of the phone number.
        assertEquals("陈经理   尾号0013", text(first, R.id.tv_customerDetail_psl));
        assertEquals("¥110.00", text(first, R.id.tv_yingToPay_psl));
        assertEquals("下午两点前送到", text(first, R.id.tv_remark_psl));
        assertEquals("孙先生   尾号0015", text(row(page, 1), R.id.tv_customerDetail_psl));

        first.performClick();
        // The detail screen receives the order id as an int, while the finance screen below
        // receives it as a String; reading either one with the other getter would miss it.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SBSOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(50003, detail.getIntExtra("orderId", 0));
        assertEquals(1, detail.getIntExtra("orderState", 0));

        tap(first, R.id.tv_toFinancial_psl);
        Intent finance = shadowOf(main).getNextStartedActivity();
        assertEquals(FinancialConfrimActivity.class.getName(), finance.getComponent().getClassName());
        assertEquals("50003", finance.getStringExtra("orderId"));
        // The amount goes out without the "¥" that the row shows, and shop_pay_state is 4.
        assertEquals("110.00", finance.getStringExtra("amount"));
        assertEquals(4, finance.getIntExtra("shop_pay_state", 0));

        ((ViewGroup) page.findViewById(R.id.tl_peisong)).getChildAt(1).performClick();
        settle();
        // Switching to the second tab sends a fresh list request with request_type 3.
        assertEquals("3", server.last(LIST).fields.get("request_type"));
        assertEquals("已送达(1)", tab(page, 1));
        View delivered = row(page, 0);
        assertEquals("周阿姨   尾号0014", text(delivered, R.id.tv_customerDetail_psl));
        // Delivered rows hide the cancel action.
        assertEquals(View.GONE, delivered.findViewById(R.id.tv_cancelOrder_qdli).getVisibility());
        delivered.performClick();
        // A delivered row opens the same detail screen, with orderState 2 instead of 1.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("orderState", 0));
    }

    @Test
    public void cancelAndReassignAPendingOrder() {
        View page = openDeliveries(start(MainActivity.class));
        // Cancelling the first pending order, 50003, asks for a confirmation before anything is
        // sent.
        tap(row(page, 0), R.id.tv_cancelOrder_qdli);
        confirm();
        BackendStandIn.Recorded cancel = server.last(HANDLE);
        assertEquals("15", cancel.fields.get("handle_type"));
        assertEquals("1", cancel.fields.get("cancel_type"));
        assertEquals("50003", cancel.fields.get("order_id"));
        assertEquals("订单取消成功", toast());
        // The latest list request sits after the cancel in the request log, so the list was
        // fetched again once the cancel succeeded.
        assertTrue(server.requests().indexOf(server.last(LIST)) > server.requests().indexOf(cancel));

        // Reassigning the second pending order, 50005, first fetches up to 200 couriers of branch
        // 12 into a popup.
        tap(row(page, 1), R.id.tv_zpOrder_qdli);
        assertEquals("12", server.last("delivery/user-list").fields.get("branch_id"));
        assertEquals("200", server.last("delivery/user-list").fields.get("page_size"));
        ViewGroup couriers = popup().findViewById(R.id.lin_add_delivery_zpo_pop);
        assertEquals(2, couriers.getChildCount());
        assertEquals("刘师傅", text(couriers.getChildAt(1), R.id.tv_deliveryName_child));
        // With no courier checked, confirming only shows a toast.
        popup().findViewById(R.id.tv_comfirm_edit_pop).performClick();
        assertEquals("请先选择配送员", toast());
        ((CheckBox) couriers.getChildAt(1).findViewById(R.id.cb_deliveryPhone_child)).setChecked(true);
        popup().findViewById(R.id.tv_comfirm_edit_pop).performClick();
        settle();
        BackendStandIn.Recorded reassign = server.last(HANDLE);
        assertEquals("21", reassign.fields.get("handle_type"));
        assertEquals("50005", reassign.fields.get("order_id"));
        assertEquals("1002", reassign.fields.get("delivery_user_id"));
        assertEquals("转派订单成功", toast());
    }

    @Test
    public void noRouteWithoutOrdersAndAFailedPageIsAskedAgain() {
        // Only the pending tab's request gets the empty reply, matched on request_type 2.
        server.reply(LIST, "request_type", "2", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"count\":0,\"list\":[]}}");
        MainActivity main = start(MainActivity.class);
        View page = openDeliveries(main);
        assertEquals("待送达(0)", tab(page, 0));
        // With no pending orders, the route button shows a toast and starts no screen.
        page.findViewById(R.id.tv_showLXGH_psf).performClick();
        assertEquals("无配送订单", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        server.clear();
        StringBuilder rows = new StringBuilder();
        // Twenty rows with ids 61000 to 61019 fill page one; a count of 21 means one row is still
        // left, so the list expects a page 2.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"order_id\":").append(61000 + i)
                    .append(",\"receive_phone\":\"1390000").append(1000 + i).append("\"}");
        }
        server.reply(LIST, "page", "1", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"count\":21,\"list\":[" + rows + "]}}");
        // Page 2 fails first with code -1, and its msg becomes the toast.
        server.reply(LIST, "page", "2", "{\"code\":\"-1\",\"msg\":\"服务器繁忙\"}");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.smart_refresh)).autoRefresh();
        settle();
        // Position 20 lies past the 20 data rows, so scrolling there reaches the adapter's
        // load-more row, which asks for page 2.
        row(page, 20);
        assertEquals("服务器繁忙", toast());
        // The failed reply is replaced; clicking that load-more row asks for page 2 again.
        server.reply(LIST, "page", "2", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"count\":21,\"list\":[{\"order_id\":61020}]}}");
        row(page, 20).performClick();
        settle();
        assertEquals("2", server.last(LIST).fields.get("page"));
        // The 20 rows of page one plus order 61020 from the retried page make 21, so the failed
        // attempt added no rows.
        assertEquals(21, ((BaseQuickAdapter) ((RecyclerView) page.findViewById(R.id.recy_statistics)).getAdapter()).getData().size());
    }
}
