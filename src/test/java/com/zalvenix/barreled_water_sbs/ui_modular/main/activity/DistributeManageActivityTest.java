/*
 * Drives the dispatch screen end to end against the recorded backend. Each action is checked two
 * ways: by the request it sends, read back with server.last for a path, and by the text the screen
 * then shows. The first test ticks orders in the list, assigns them to a courier picked in a
 * popup, calls a customer, then switches to the tab of orders under way. The second opens an
 * order's detail, closes it, and then assigns it from the detail screen. Both tests rely on the
 * list's first two rows being orders 50001 and 50002.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DistributeManageActivityTest extends AppTest {
    /**
     * Request paths the screen posts to; server.last gives the latest request to a path, and null
     * when none was sent, which the assertNull checks rely on.
     */
    private static final String LIST = "delivery/order-list";
    private static final String COURIERS = "delivery/user-list";
    private static final String ASSIGN = "delivery/order-assign";

    /**
     * The list is scrolled first because findViewHolderForAdapterPosition only finds a holder for
     * a bound row and returns null otherwise; settle lets the layout run before the lookup.
     */
    private View row(DistributeManageActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recy_mta);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Ticks the courier in the popup's list and confirms. */
    private void chooseCourier(int index) {
        // Each child of the popup's courier container is one courier row holding a checkbox, so
        // index picks a courier by its place in the list: index 0 sends user id 1001 and index 1
        // sends 1002.
        View popup = popup();
        ViewGroup couriers = popup.findViewById(R.id.lin_add_delivery_zpo_pop);
        ((CheckBox) couriers.getChildAt(index).findViewById(R.id.cb_deliveryPhone_child)).setChecked(true);
        tap(popup.findViewById(R.id.tv_comfirm_edit_pop));
    }

    @Test
    public void assignTickedOrdersToACourier() {
        DistributeManageActivity screen = menu("派单管理");
        // The opening load asks for unassigned orders, request_type 1, of branch 12.
        BackendStandIn.Recorded request = server.last(LIST);
        assertEquals("1", request.fields.get("request_type"));
        assertEquals("manage", request.fields.get("act_from"));
        assertEquals("12", request.fields.get("branch_id"));
        assertEquals("李女士   尾号0011", text(row(screen, 0), R.id.tv_customerDetail_psl));
        assertEquals("西湖配送站", text(row(screen, 0), R.id.tv_showOrderLessTime_qdli));

        // With nothing ticked, the confirm button only toasts, and the courier list is never
        // fetched.
        tap(screen.findViewById(R.id.tv_confirmToDistribute));
        assertEquals("请先选择需要指派的订单", toast());
        assertNull(server.last(COURIERS));

        // Ticking updates the count shown under the list. Select-all turns checked only once both
        // rows are ticked, which shows the list holds exactly two orders.
        tap(row(screen, 0).findViewById(R.id.cb_chooseToDistrbute_psl));
        assertEquals("1", text(screen.getWindow().getDecorView(), R.id.tv_showDistriOrderCount));
        assertEquals(false, ((CheckBox) screen.findViewById(R.id.tv_isAllChoose)).isChecked());
        tap(row(screen, 1).findViewById(R.id.cb_chooseToDistrbute_psl));
        assertEquals("2", text(screen.getWindow().getDecorView(), R.id.tv_showDistriOrderCount));
        assertTrue(((CheckBox) screen.findViewById(R.id.tv_isAllChoose)).isChecked());

        // The courier list is fetched for the same branch. Orders are sent in the order they were
        // ticked, as indexed order_id[][n] fields, with handle_type 21.
        tap(screen.findViewById(R.id.tv_confirmToDistribute));
        assertEquals("12", server.last(COURIERS).fields.get("branch_id"));
        chooseCourier(1);
        BackendStandIn.Recorded assign = server.last(ASSIGN);
        assertEquals("21", assign.fields.get("handle_type"));
        assertEquals("50001", assign.fields.get("order_id[][0]"));
        assertEquals("50002", assign.fields.get("order_id[][1]"));
        assertEquals("1002", assign.fields.get("delivery_user_id"));
        assertEquals("订单指派成功！", toast());
        // After success the tick count resets to 0 and the list is fetched again; the index
        // comparison proves the reload comes after the assign request.
        assertEquals("0", text(screen.getWindow().getDecorView(), R.id.tv_showDistriOrderCount));
        assertTrue(server.requests().indexOf(server.last(LIST)) > server.requests().indexOf(assign));

        // call the customer of a row
        tap(row(screen, 0).findViewById(R.id.img_toCallCustomer_psl));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("13900000011", shadowOf(dialog).getMessage().toString());
        // The permission is granted before the positive button is pressed, so the screen starts
        // the call at once instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000011", call.getDataString());

        // orders under way: no ticking, no assigning
        tap(((ViewGroup) screen.findViewById(R.id.tl_dma)).getChildAt(1));
        assertEquals("2", server.last(LIST).fields.get("request_type"));
        assertEquals(View.GONE, screen.findViewById(R.id.showIsToDistrOrder).getVisibility());
        assertEquals("陈经理   尾号0013", text(row(screen, 0), R.id.tv_customerDetail_psl));
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.cb_chooseToDistrbute_psl).getVisibility());
    }

    @Test
    public void detailOfAnUnassignedOrderClosedOrAssigned() {
        DistributeManageActivity screen = menu("派单管理");
        // Tapping a row opens its detail screen, which fetches the order by its id.
        tap(row(screen, 0));
        DistributeManageDetailActivity detail = follow(screen);
        assertEquals("50001", server.last("delivery/order-detail").fields.get("order_id"));
        View root = detail.getWindow().getDecorView();
        assertEquals("未指派订单", text(root, R.id.tv_topView));
        assertEquals("2", text(root, R.id.tv_showYT_aod));
        assertEquals("5", text(root, R.id.tv_showDZP_aod));
        assertEquals("李女士   尾号0011", text(root, R.id.tv_orderReceiver_SBSOD));
        assertEquals("订单备注：放门口即可", text(root, R.id.tv_orderNote_SBSOD));
        assertEquals("SBS202612120001", text(root, R.id.tv_orderId_SBSOD));
        assertEquals("¥44.00", text(root, R.id.tv_feesTotal_SBSOD));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.lin_addFees_SBSOD)).getChildCount());
        assertEquals("清洗", text(detail.findViewById(R.id.lin_addService_SBSOD), R.id.tv_showSeviceName_SBSOD));

        // Closing asks for confirmation in a popup, then posts handle_type 15 with cancel_type 2
        // and ends the detail screen.
        tap(detail.findViewById(R.id.tv_cancelOrder_dmda));
        View confirm = popup();
        assertEquals("确认关闭订单", text(confirm, R.id.tv_editerTitle));
        tap(confirm.findViewById(R.id.tv_comfirm_edit_pop));
        BackendStandIn.Recorded close = server.last("delivery/order-handle");
        assertEquals("15", close.fields.get("handle_type"));
        assertEquals("2", close.fields.get("cancel_type"));
        assertEquals("50001", close.fields.get("order_id"));
        assertEquals("取消订单成功", toast());
        assertTrue(detail.isFinishing());

        // Row 0 still holds order 50001, as the later assign request shows, so the same row opens
        // the detail again.
        tap(row(screen, 0));
        detail = follow(screen);
        // The more-operations button reuses the courier popup; here a single order is assigned and
        // the detail screen ends.
        tap(detail.findViewById(R.id.tv_toOperateMore_order_detail));
        chooseCourier(0);
        BackendStandIn.Recorded assign = server.last(ASSIGN);
        assertEquals("50001", assign.fields.get("order_id[][0]"));
        assertEquals("1001", assign.fields.get("delivery_user_id"));
        assertEquals("订单指派成功！", toast());
        assertTrue(detail.isFinishing());
    }
}
