/*
 * Tests the home tab of the main screen: the branch and count figures it shows from the app/index
 * reply, and where every menu entry and count tile leads. outcome sorts a tap's result into an
 * opened screen, a change of tab or a toast. entry finds a named menu tile across all grids, and
 * check pairs each tile with its expected outcome. The second test refreshes with an altered index
 * reply to cover closed hours, changed counts, missing rights and an extra menu group.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MainDataBean;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.BranchManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.CommodityListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.dakai.SignInActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.DeliveryTabActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.HumanCenterActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.CarStockActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ApplyGoodActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.StoreStockActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashPaymentActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.CashReceiverStatisticActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DeliveryManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.MessageCenterActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.StockInOrOutRecordActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.MainFragmentAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.MarketPromotionActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.OrderListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.StatisticsActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainFragmentTest extends AppTest {
    /**
     * Both fields are set by openHome and read by every other helper, so openHome must run first.
     */
    private MainActivity main;
    private View home;

    /** The main screen as the login opens it, on its home tab. */
    private void openHome() {
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isClickNotification", false));
        // The home tab is the adapter's first fragment, and its view is the root searched for
        // tiles.
        home = main.mMainAdapter.getItem(0).getView();
    }

    /** Taps the view; returns the screen it opened, else the tab shown (0-3), else the toast. */
    private Object outcome(View view) {
        // Resetting clears any earlier toast, so one left by a previous tap is not returned as
        // this tap's result.
        ShadowToast.reset();
        // The tab shown before the tap tells whether the tap switched tabs.
        int tab = main.mVpContent.getCurrentItem();
        view.performClick();
        settle();
        // A started activity wins, and its class name is returned. Otherwise the new tab index is
        // returned when the page changed, and the latest toast text when it did not.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            return next.getComponent().getClassName();
        }
        return main.mVpContent.getCurrentItem() != tab ? (Object) main.mVpContent.getCurrentItem() : toast();
    }

    /** The menu grid's entry of that name, scrolled into its grid's view. */
    private View entry(String name) {
        // Each child is one menu group holding its own grid of entries; the search stops at the
        // first entry with exactly that name.
        ViewGroup groups = home.findViewById(R.id.lin_addMainDetail_main);
        for (int i = 0; i < groups.getChildCount(); i++) {
            RecyclerView grid = groups.getChildAt(i).findViewById(R.id.recy_main_items_child);
            List<MainDataBean.UserBean.MenuListBean.ChildrenBean> items = ((MainFragmentAdapter) grid.getAdapter()).getData();
            for (int position = 0; position < items.size(); position++) {
                if (items.get(position).getName().equals(name)) {
                    // The grid is scrolled first because findViewByPosition only returns views
                    // that are laid out.
                    grid.scrollToPosition(position);
                    settle();
                    return grid.getLayoutManager().findViewByPosition(position);
                }
            }
        }
        // An entry the menu doesn't hold fails the test with its name.
        throw new AssertionError("no menu entry " + name);
    }

    /**
     * Each row is a pair: a menu name or a view id, then the expected result as a screen class, a
     * tab index or toast text. Classes are turned into names to match what outcome returns. The
     * first value is also the failure message, so a failing row names itself.
     */
    private void check(Object[][] entries) {
        for (Object[] entry : entries) {
            Object expected = entry[1] instanceof Class ? ((Class<?>) entry[1]).getName() : entry[1];
            assertEquals(String.valueOf(entry[0]), expected, outcome(entry[0] instanceof String ? entry((String) entry[0]) : home.findViewById((int) entry[0])));
        }
    }

    @Test
    public void homeShowsDataAndEachMenuNameLeadsToItsScreen() {
        openHome();
        assertEquals("西湖配送站", text(home, R.id.tv_branch_name_main));
        assertEquals("营业中", text(home, R.id.tv_isOpen_main));
        assertEquals("王师傅  (配送员)", text(home, R.id.tv_branch_role_name_main));
        assertEquals("2", text(home, R.id.tv_waitDelivery_num));
        assertEquals("2", text(home, R.id.tv_neverOutCar_num));
        assertEquals("36", text(home, R.id.tv_delivering_num));
        // Loading the home data also stores the shop and user ids in preferences.
        assertEquals("7", SPUtils.get(main, "shopId", ""));
        assertEquals("1001", SPUtils.get(main, "user_id", ""));
        // Tab 1 is the order-grab pool and tab 2 the delivery orders; entries still in development
        // only toast that they are being built.
        check(new Object[][]{
                {"抢单池", 1}, {"配送单", 2}, {"车载库存", CarStockActivity.class}, {"配送统计", DeliveryManageActivity.class},
                {"考勤签到", SignInActivity.class}, {"站点库存", StoreStockActivity.class}, {"库存申请", ApplyGoodActivity.class},
                {"出入库记录", StockInOrOutRecordActivity.class}, {"我的任务", MyTaskActivity.class},
                {"现金结款", CashPaymentActivity.class}, {"现金收款统计", CashReceiverStatisticActivity.class},
                {"客户管理", CustomerManageActivity.class}, {"新建订单", SearchNewOrderCustomerActivity.class},
                {"新建客户", CustomerCreateActivity.class}, {"派单管理", DistributeManageActivity.class},
                {"订单中心", OrderListActivity.class}, {"配送中心", DeliveryTabActivity.class},
                {"业务管理", StatisticsActivity.class}, {"分店管理", BranchManageActivity.class},
                {"商品管理", CommodityListActivity.class}, {"营销推广", MarketPromotionActivity.class},
                {"个人中心", HumanCenterActivity.class}, {"消息中心", MessageCenterActivity.class},
                {"历史订单", "正在开发中"}, {"考勤统计", "正在开发中"}, {"待我审批", "正在开发中"},
                // the count tiles
                {R.id.lin_WaitingDelivery_main_activity, 1}, {R.id.lin_neverOutCar_main_activity, 2},
                {R.id.lin_Delivering_main_activity, CarStockActivity.class}});
    }

    @Test
    public void pullToRefreshShowsNewDataAndPermissionsRefuse() throws IOException {
        openHome();
        // The default index reply is read from disk, relative to the working directory, and edited
        // as text. Open 1 becomes 0, the working count 2 becomes 3, the order creation right 1
        // becomes 0, and the customer creation right becomes empty. One menu name is renamed, and
        // a new group with one child is inserted before the attendance group.
        server.reply("app/index", new String(Files.readAllBytes(Paths.get("stubs/backend/data/app/index.json")),
                StandardCharsets.UTF_8).replace("\"open\":1", "\"open\":0").replace("\"order_working_count\":\"2\"",
                "\"order_working_count\":\"3\"").replace("\"app_create_order\":\"1\"", "\"app_create_order\":\"0\"")
                .replace("\"app_create_customer\":\"1\"", "\"app_create_customer\":\"\"").replace("车载库存", "车上库存")
                .replace("{\"name\":\"考勤\",", "{\"name\":\"其他\",\"children\":[{\"name\":\"电子水票\"}]},{\"name\":\"考勤\","));
        ((SmartRefreshLayout) home.findViewById(R.id.swi_refresh_main_activity)).autoRefresh();
        settle();
        // The edits show after the refresh: the status reads closed and the not-yet-out tile shows
        // 3.
        assertEquals("未营业", text(home, R.id.tv_isOpen_main));
        assertEquals("3", text(home, R.id.tv_neverOutCar_num));
        // The inserted group brings the count of menu groups to seven.
        assertEquals(7, ((ViewGroup) home.findViewById(R.id.lin_addMainDetail_main)).getChildCount());
        // Both a right of 0 and an empty right are refused with a toast, and the renamed entry
        // still opens the car stock screen.
        check(new Object[][]{{"车上库存", CarStockActivity.class}, {"新建订单", "该账号没有新建订单的权限"},
                {"新建客户", "该账号没有新建客户的权限"}, {"电子水票", "正在开发中"}});
    }
}
