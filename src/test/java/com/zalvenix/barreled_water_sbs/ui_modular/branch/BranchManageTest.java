/*
 * Walks through the branch management screens: the branch list and its hub, editing branch info
 * one field at a time, the staff lists, the customer list with its search, and a customer's
 * dossier with its entries and its deletion. Helpers start the list by its intent, open a screen
 * from a click, and read rows of the rv_content list after scrolling to them. Each test queues any
 * server replies before opening the screen that reads them. It then checks the fields carried by
 * the last request for a path and the texts on screen. The hub's requests are expected to name
 * branch_id 12.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerInfo;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchAPPAccountListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchChooseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInfoChangeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchInformationActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchManageDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.TuiKongAndYaTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.CommodityOrPromotionRechangeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.FirstCustomerPlaceOrderActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ShowCustomerFinancialListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BranchManageTest extends AppTest {
    /**
     * These are the paths whose last recorded request the tests inspect or whose replies they
     * queue.
     */
    private static final String INFO = "app/v1/branch/info";
    private static final String MODIFY = "app/v1/branch/modify";
    private static final String APPS = "app/v1/app/list";
    private static final String CUSTOMERS = "merch/v1/customer/list";
    private static final String DOSSIER = "merch/v1/customer/detail";

    /** The view of the list's row at position, scrolled into place. */
    private View row(Activity screen, int position) {
        // The scroll and the settle are both needed. A RecyclerView only binds holders for rows it
        // has laid out, and findViewHolderForAdapterPosition returns null for a row that isn't
        // bound.
        RecyclerView list = screen.findViewById(R.id.rv_content);
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int rows(Activity screen) {
        // The count comes from the adapter, so it includes the footer row that the list adds at
        // its end.
        return ((RecyclerView) screen.findViewById(R.id.rv_content)).getAdapter().getItemCount();
    }

    /** Nothing in the app starts the branch list: it is started by its intent; its header opens the hub. */
    private BranchManageDetailActivity hub() {
        BranchManageActivity branches = start(BranchManageActivity.class);
        // The header click asks for the hub, and follow returns the screen that click asked for.
        click(branches, R.id.lin_toBranchDetail_BMA);
        return follow(branches);
    }

    private <T extends Activity> T open(Activity from, int id) {
        // The click on id in from asks for a screen, and follow returns it as the caller's
        // expected type.
        click(from, id);
        return follow(from);
    }

    /** The screen from asked for last is of type, with the extra key set to value. */
    private void opened(Activity from, Class<?> type, String key, Object value) {
        // getNextStartedActivity removes the intent from the queue, so each call checks the next
        // screen asked for. Only the class name and one extra are compared, and the comparison
        // uses equals, so the extra's type must match.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(key));
    }

    @Test
    public void branchListLeadsToTheHubAndItsLogout() {
        BranchManageActivity branches = start(BranchManageActivity.class);
        // The list asks for page 1 first, and the header shows the first branch in the reply.
        assertEquals("1", server.last("app/v1/branch/list").fields.get("page"));
        assertEquals("西湖配送站", shown(branches, R.id.tv_branch_name_BM));
        assertEquals("授权时间：2024-01-01——2026-12-31", shown(branches, R.id.tv_branch_Permission_time_BM));
        assertEquals("站长：李建国", shown(branches, R.id.tv_branch_manager_BM));
        assertEquals("店铺类型：总店", shown(branches, R.id.tv_branch_type_BM));
        assertEquals(3, rows(branches)); // two branches and the "no more" footer
        View second = row(branches, 1);
        assertEquals("拱墅配送站", text(second, R.id.tv_branch_name_MDI));
        assertEquals("授权时间：2025-03-01——2027-02-28", text(second, R.id.tv_branch_Permission_time_MDI));

        // Tapping a row opens the hub for that row's branch rather than the first one, so the
        // name, state and address come from the second entry.
        second.performClick();
        BranchManageDetailActivity hub = follow(branches);
        assertEquals("拱墅配送站", shown(hub, R.id.tv_branch_name_BM));
        assertEquals("已打烊", shown(hub, R.id.tv_branch_state_BM));
        assertEquals("地址：浙江省杭州市拱墅区莫干山路300号", shown(hub, R.id.tv_branch_address_BM));

        // Logout asks for the login screen and finishes both the hub and the list behind it.
        click(hub, R.id.rel_loginOutt_BMD);
        assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(branches.isFinishing() && hub.isFinishing());
    }

    @Test
    public void refusedBranchListLeavesAnEmptyHub() {
        // A refused list shows the server's message as a toast and leaves the placeholder name.
        // The hub opened from the header shows the placeholder as well.
        server.reply("app/v1/branch/list", "{\"code\":\"-1\",\"msg\":\"无权查看分店\"}");
        BranchManageActivity branches = start(BranchManageActivity.class);
        assertEquals("无权查看分店", toast());
        assertEquals("分店名称", shown(branches, R.id.tv_branch_name_BM));
        click(branches, R.id.lin_toBranchDetail_BMA);
        assertEquals("分店名称", shown(follow(branches), R.id.tv_branch_name_BM));
    }

    @Test
    public void branchInfoIsEditedOneFieldAtATime() {
        BranchInformationActivity info = open(hub(), R.id.rel_toBranchInfo_BMD);
        // The info request names branch 12.
        assertEquals("12", server.last(INFO).fields.get("branch_id"));
        assertEquals("李建国", shown(info, R.id.tv_branch_charge_BIA));
        assertEquals("送水上楼请轻放，注意安全", shown(info, R.id.tv_branch_gg_BIA));
        assertEquals("清泉送水", shown(info, R.id.tv_branch_xcx_BIA));

        click(info, R.id.rel_showBranchPhone_ABU);
        // The editor is started from the recorded intent by hand, so that same intent can be
        // handed back later with receiveResult.
        Intent edit = shadowOf(info).getNextStartedActivity();
        BranchInfoChangeActivity change = start(edit);
        assertEquals("客服电话", shown(change, R.id.tv_title_name));
        assertEquals("0571-88880012", shown(change, R.id.et_showMessage));
        type(change, R.id.et_showMessage, "0571-88886666");
        click(change, R.id.tv_title_save);
        assertEquals("0571-88886666", server.last(MODIFY).fields.get("phone"));
        assertEquals("12", server.last(MODIFY).fields.get("branch_id"));
        assertEquals("修改成功", toast());
        // On success the editor sets result code 21 and finishes.
        assertEquals(21, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());

        // A fresh info reply is queued before the result is handed back, so the reload shows the
        // new phone.
        server.reply(INFO, "{\"code\":\"0\",\"data\":{\"name\":\"西湖配送站\",\"phone\":\"0571-88886666\"}}");
        // This delivers the editor's result to the info screen with code 21 and null data, so the
        // new value can only come from the reload.
        shadowOf(info).receiveResult(edit, 21, null);
        settle();
        assertEquals("0571-88886666", shown(info, R.id.tv_branch_phone_BIA));
    }

    @Test
    public void refusedEditKeepsTheEditorOpen() {
        BranchInformationActivity info = open(hub(), R.id.rel_toBranchInfo_BMD);
        click(info, R.id.rel_showBranchName_ABU);
        BranchInfoChangeActivity change = follow(info);
        assertEquals("店铺名称", shown(change, R.id.tv_title_name));
        server.reply(MODIFY, "{\"code\":\"-1\",\"msg\":\"店铺名称不能为空\"}");
        // An empty name is still sent. The server's refusal shows its message and keeps the editor
        // open with no result set.
        type(change, R.id.et_showMessage, "");
        click(change, R.id.tv_title_save);
        assertEquals("", server.last(MODIFY).fields.get("name"));
        assertEquals("店铺名称不能为空", toast());
        assertFalse(change.isFinishing());
        // RESULT_CANCELED is the code an activity reports when setResult was never called.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(change).getResultCode());
    }

    @Test
    public void staffListsOfTheBranch() {
        BranchManageDetailActivity hub = hub();
        // Each staff list is opened from the same hub, and each list request names branch 12.
        BranchAPPAccountListActivity apps = open(hub, R.id.rel_toAppAccountList_BMD);
        assertEquals("12", server.last(APPS).fields.get("branch_id"));
        assertEquals("APP账号列表", shown(apps, R.id.tv_title_name));
        View account = row(apps, 1);
        assertEquals("授权码：QX7K-5T3W", text(account, R.id.tv_security_code_BAAL));
        assertEquals("授权时间：2025-03-01——2027-02-28", text(account, R.id.tv_branch_Permission_time_BAAL));
        assertEquals("当前状态：未激活", text(account, R.id.tv_currentState_BAAL));

        Activity deliverers = open(hub, R.id.rel_toDeliveryList_BMD);
        assertEquals("12", server.last("app/v1/delivery-user").fields.get("branch_id"));
        assertEquals(2, rows(deliverers));
        View second = row(deliverers, 1);
        assertEquals("姓名：张师傅", text(second, R.id.deliveryName));
        assertEquals("联系方式：13800000002", text(second, R.id.deliveryPhone));

        Activity admins = open(hub, R.id.rel_toSalesman_BMD);
        assertEquals("管理员列表", shown(admins, R.id.tv_title_name));
        assertEquals("12", server.last("app/v1/branch/admin-list").fields.get("branch_id"));
        assertEquals("职务：客服", text(row(admins, 1), R.id.deliveryzhiwu));
    }

    @Test
    public void appAccountsLoadTheNextPage() {
        // This builds a full page of 20 accounts, A0 to A19, as one JSON list. Page 2 is answered
        // with an empty list, so loading stops after it.
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"security_code\":\"A").append(i).append("\",\"name\":\"账号").append(i).append("\"}");
        }
        server.reply(APPS, "{\"code\":\"0\",\"data\":{\"list\":[" + page + "]}}");
        // This reply is used only for the request whose page field is "2"; other pages get the
        // 20-account reply above.
        server.reply(APPS, "page", "2", "{\"code\":\"0\",\"data\":{\"list\":[]}}");
        BranchAPPAccountListActivity apps = open(hub(), R.id.rel_toAppAccountList_BMD);
        assertEquals("1", server.last(APPS).fields.get("page"));
        // Positions 0 to 19 hold the accounts, so position 20 is the row at the end of the list.
        row(apps, 20); // the end of the list asks for the next page
        assertEquals("2", server.last(APPS).fields.get("page"));
        assertEquals(21, rows(apps)); // the 20 accounts once, and the "no more" footer
    }

    @Test
    public void branchCustomersLeadToTheDossierAndItsDeletion() {
        start(MainActivity.class); // the running app has saved its branch
        BranchCustomerListActivity customers = open(hub(), R.id.rel_toCustomerManage_BMD);
        assertEquals("12", server.last(CUSTOMERS).fields.get("branch_id"));
        assertEquals("3", shown(customers, R.id.tv_customerNum_BCL));
        assertEquals("7日新增人数1人", shown(customers, R.id.tv_7CreatecustomerNum_BCL));
        View first = row(customers, 0);
        // One line joins the buckets on deposit, the buckets owed and the balance for the first
        // customer.
        assertEquals("押桶：2 欠桶：0 余额：50.00", text(first, R.id.tv_customer_content_BCLA));

        // Tapping the customer opens the dossier, which asks for the first row's customer, 201.
        first.performClick();
        BranchCustomerDetailActivity dossier = follow(customers);
        assertEquals("201", server.last(DOSSIER).fields.get("customer_id"));
        // Row 0 of the dossier's list is a header with the customer's details. Orders start at row
        // 1, as the tap on row 1 further down shows.
        View head = row(dossier, 0);
        assertEquals("备注：放门口即可", text(head, R.id.tv_customer_group_BCDH));
        assertEquals("地址：浙江省杭州市西湖区文三路88号2单元501", text(head, R.id.tv_customer_address_BCDH));
        assertEquals("88.00元", text(head, R.id.tv_customer_tradeMoney_BCDH));
        View order = row(dossier, 2);
        assertEquals("已完成", text(order, R.id.tv_customerNane_OrderListItem));
        assertEquals("共2件商品  实付款：44.00元", text(order, R.id.tv_showPayTotalAndCount_OrderListItem));

        // The deletion asks through a dialog whose view is a checkbox. Checking it sends clear=1,
        // and the refused deletion in a later test, left unchecked, sends clear=0.
        click(dossier, R.id.tv_deleteCustomer);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        ((CheckBox) dialog.getView()).setChecked(true);
        confirm();
        Map<String, String> sent = server.last("app/v1/customer/del").fields;
        assertEquals("201", sent.get("id"));
        assertEquals("1", sent.get("clear"));
        assertEquals("12", sent.get("branch_id"));
        assertEquals("客户删除成功", toast());
        // A successful deletion finishes the dossier.
        assertTrue(dossier.isFinishing());
    }

    @Test
    public void customerSearchAsksForTheKeyword() {
        // Page 2 is empty, so the list stops loading. The second reply is used only when the
        // keywords field is the search text.
        server.reply(CUSTOMERS, "page", "2", "{\"code\":\"0\",\"data\":{\"count\":\"1\",\"list\":[]}}");
        server.reply(CUSTOMERS, "keywords", "赵", "{\"code\":\"0\",\"data\":{\"count\":\"1\",\"list\":["
                + "{\"customer_id\":202,\"name\":\"赵先生\",\"phone\":\"13900000012\"}]}}");
        BranchCustomerListActivity customers = open(hub(), R.id.rel_toCustomerManage_BMD);
        // Typing sends a search right away, with no button press, and the count shown comes from
        // the reply's count field.
        type(customers, R.id.ed_searchCustomer, "赵");
        assertEquals("赵", server.last(CUSTOMERS).fields.get("keywords"));
        assertEquals("1", shown(customers, R.id.tv_customerNum_BCL));
        assertEquals("赵先生", text(row(customers, 0), R.id.tv_customer_name_BCLA));
        // Clearing the box searches again with an empty keyword, and the default reply brings the
        // count back to 3.
        type(customers, R.id.ed_searchCustomer, "");
        assertEquals("", server.last(CUSTOMERS).fields.get("keywords"));
        assertEquals("3", shown(customers, R.id.tv_customerNum_BCL));
    }

    @Test
    public void dossierComesBackToItsFirstPage() {
        server.reply(DOSSIER, "page", "2", "{\"code\":\"0\",\"data\":{\"name\":\"李女士\",\"customer_no\":\"\","
                + "\"orders_items\":{\"list\":[]}}}");
        // The screen is built with a controller rather than start, so the test can drive pause,
        // stop, start and resume itself.
        ActivityController<BranchCustomerDetailActivity> screen = Robolectric.buildActivity(
                BranchCustomerDetailActivity.class, new Intent().putExtra("customerId", 201)).setup();
        settle();
        BranchCustomerDetailActivity dossier = screen.get();
        row(dossier, 3); // the end of the orders asks for page 2, which is empty
        assertEquals("2", server.last(DOSSIER).fields.get("page"));
        // Requests are counted before the return, so the first request made after it can be picked
        // out by index.
        int before = server.requests().size();
        screen.pause().stop().start().resume(); // back from one of its entries
        settle();
        // Coming back reloads from page 1 rather than asking for the next page.
        assertEquals("1", server.requests().get(before).fields.get("page"));
        // The data is replaced, not appended: the adapter holds 2 items again even though page 2
        // was already asked for.
        assertEquals(2, ((BaseQuickAdapter) ((RecyclerView) dossier.findViewById(R.id.rv_content)).getAdapter()).getData().size());
        // The screen built by hand is taken down by hand too, so it doesn't stay alive after the
        // test.
        screen.pause().stop().destroy();
    }

    @Test
    public void dossierEntriesCarryTheCustomerAndARefusedDeletionKeepsIt() {
        // The dossier is started directly for customer 201, without going through the hub, and
        // each control in its header asks for a screen that carries this customer.
        BranchCustomerDetailActivity dossier = start(new Intent(RuntimeEnvironment.getApplication(),
                BranchCustomerDetailActivity.class).putExtra("customerId", 201));
        View head = row(dossier, 0);
        head.findViewById(R.id.tv_placeOrder_header).performClick();
        // user_id is the int 201 here, while the bucket screen below gets customer_id as the
        // string "201". Because opened compares with equals, the type matters.
        opened(dossier, FirstCustomerPlaceOrderActivity.class, "user_id", 201);
        head.findViewById(R.id.tv_toEditCustomer).performClick();
        // The edit control passes the whole customer object, and its district code comes from the
        // dossier reply.
        PlaceOrderCustomerInfo.CustomerBean customer = (PlaceOrderCustomerInfo.CustomerBean)
                shadowOf(dossier).getNextStartedActivity().getSerializableExtra("customerInfo");
        assertEquals(330106, customer.getDistrict_code());
        head.findViewById(R.id.tv_yatong_header).performClick();
        opened(dossier, TuiKongAndYaTongActivity.class, "customer_id", "201");
        head.findViewById(R.id.tv_customer_yajin_BCDH).performClick();
        opened(dossier, ShowCustomerFinancialListActivity.class, "fromWhere", 2);
        // Row 1 is the first order, and tapping it passes that order's id.
        row(dossier, 1).performClick();
        opened(dossier, OrderDetailActivity.class, "orderId", 50001);
        head.findViewById(R.id.tv_rechange_header).performClick();
        // The recharge control opens a popup. Picking the commodity entry starts the recharge
        // screen with way 2 and closes the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_commodity_rechange).performClick();
        opened(dossier, CommodityOrPromotionRechangeActivity.class, "way", 2);
        assertFalse(popup.isShowing());

        // For the refused deletion the checkbox is left unchecked, so clear is "0", and the
        // dossier stays open.
        server.reply("app/v1/customer/del", "{\"code\":\"-1\",\"msg\":\"该客户有未完成订单\"}");
        click(dossier, R.id.tv_deleteCustomer);
        confirm();
        assertEquals("0", server.last("app/v1/customer/del").fields.get("clear"));
        assertEquals("该客户有未完成订单", toast());
        assertFalse(dossier.isFinishing());
    }

    @Test
    public void branchSelectionOpensFromTheHub() {
        BranchManageDetailActivity hub = hub();
        // The hub's branch-switch row opens the branch chooser, and its back control finishes the
        // chooser.
        BranchChooseActivity choose = open(hub, R.id.rel_toChangeKLogin_BMD);
        assertEquals("分店选择", shown(choose, R.id.tv_title_name));
        click(choose, R.id.lin_back);
        assertTrue(choose.isFinishing());
    }
}
