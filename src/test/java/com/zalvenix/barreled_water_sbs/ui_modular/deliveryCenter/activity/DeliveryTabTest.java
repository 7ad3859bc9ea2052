/*
 * Exercises the delivery tab screen: the sheet list, its filters and the per-sheet actions. The
 * first test checks the initial all-states load and three rows in different states. It then
 * narrows the list by state, delivery staff and a 7-day range, and checks that the filter fields
 * pile up in one request. Afterwards it starts, ends and closes sheets from their rows and opens a
 * sheet's detail. The second test checks that an end date before the start is refused, that a
 * branch with a single delivery user needs no choice, and that account type 4 hides the staff
 * filter and the close button.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.CentreTest;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DeliveryTabTest extends CentreTest {
    /**
     * The sheet list call; filters and actions are checked through its latest recorded request.
     */
    private static final String LIST = "app/v1/delivery/list";

    private DeliveryTabActivity open() {
        return start(new Intent(RuntimeEnvironment.getApplication(), DeliveryTabActivity.class));
    }

    /**
     * Sheets are rows of the list on pager page 0.
     */
    private View sheet(DeliveryTabActivity tab, int row) {
        return row(pageList(tab, R.id.vp_order_list, 0), row);
    }

    /**
     * Every row action asks for confirmation, so the tap and the confirm together send the
     * request.
     */
    private void act(View sheet, int button) {
        tap(sheet.findViewById(button));
        confirm();
    }

    /**
     * Formats the calendar day daysAgo days before now in the default time zone; the long literal
     * keeps the product long, so 7 gives 604800000 ms.
     */
    private String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    @Test
    public void sheetsAreListedFilteredAndMovedOn() {
        DeliveryTabActivity tab = open();
        // The very first request of a fresh screen is the unfiltered load, with state -1.
        assertEquals("{page=1, page_size=20, state=-1}", server.requests().get(0).fields.toString());
        assertEquals("张师傅|未出车|配送单号：|浙A·D5102|预计发车：2026-12-12 14:00:00|配送订单：|1|配送桶数：|3|车载库存：|3|已签：|0|未签：|1"
                + "|1单|配送订单|3桶|配送桶数|3件|车载库存|0单|已签收|1单|未签收|发车|结束车单", texts(sheet(tab, 0)));
        assertEquals("王师傅|配送中|配送单号：|浙A·D3021|配送订单：|2|配送桶数：|8|车载库存：|9|已签：|0|未签：|2"
                + "|2单|配送订单|8桶|配送桶数|9件|车载库存|0单|已签收|2单|未签收|结束车单", texts(sheet(tab, 1)));
        // Row 2 is a sheet waiting to be closed; splitting after its unsigned count of 0 (the bars
        // escaped for the regex) keeps only the bucket, order, money, goods and close cells.
        assertEquals("2桶|回桶|1单|订单|40.0元|金额|2桶|商品|一键结单", texts(sheet(tab, 2)).split("未签：\\|0\\|")[1]);

        click(tab, R.id.tv_order_state_fwl);
        assertEquals("全部配送单|未出车|配送中|待结单|已结单", texts(popup()));
        pick(4); // 已结单 goes as state 4
        // The staff picker is filled from the branch's delivery users (branch 12); picking index 1
        // puts user_id 1002 into the list filter.
        click(tab, R.id.tv_peisongyuan_fwl);
        assertEquals("12", server.last("app/v1/delivery-user").fields.get("branch_id"));
        pick(1);
        click(tab, R.id.tv_time_fwl);
        // The 7-day shortcut then confirm sends a start 7 days back and an end of today, alongside
        // the state and user kept from the earlier picks.
        tap(popup().findViewById(R.id.tv_7date_date_choose));
        tap(popup().findViewById(R.id.tv_confirm_date_choose));
        assertEquals("{end_time=" + day(0) + ", page=1, page_size=20, start_time=" + day(7) + ", state=4, user_id=1002}",
                server.last(LIST).fields.toString());

        tap(sheet(tab, 1).findViewById(R.id.tv_deliveringStockCount_DTFI));
        assertEquals("{delivery_order_id=70001}", server.last("app/v1/delivery/stock-info").fields.toString());
        assertEquals("商品名称|剩余数量|农夫山泉桶装水18.9L|6桶|怡宝桶装水18.9L|3桶|取消|确定", texts(popup()));

        // Row 0 is unstarted and gets started, row 1 is running and gets ended, and row 2 gets its
        // orders closed; each action sends only that sheet's id.
        act(sheet(tab, 0), R.id.tv_startDelivery_ADOD);
        assertEquals("{delivery_order_id=70003}", server.last("app/v1/delivery/delivery-state-change").fields.toString());
        assertEquals("配送单和订单状态修改成功", toast());
        act(sheet(tab, 1), R.id.tv_endCart_ADOD);
        assertEquals("{id=70001}", server.last("app/v1/delivery/state-modify").fields.toString());
        act(sheet(tab, 2), R.id.tv_endOrder_ADOD);
        assertEquals("{delivery_order_id=70002}", server.last("app/v1/delivery/app-order-finish").fields.toString());
        assertEquals("订单结单完成", toast());
        assertEquals("1", server.last(LIST).fields.get("page")); // each action reloads

        // Tapping a running sheet opens its detail with id, out-stock day and state 1 as extras.
        tap(sheet(tab, 1));
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(DeliveryOrderDetailActivity.class.getName() + " 70001 2026-12-12 1", next.getComponent().getClassName() + " "
                + next.getIntExtra("delivery_order_id", 0) + " " + next.getStringExtra("outStockTime") + " " + next.getIntExtra("state", 0));
    }

    @Test
    public void startAfterEndIsRefusedAndAStaffAccountSeesLess() {
        DeliveryTabActivity tab = open();
        // Custom range: the end picker's DatePicker is set to 2000-01-01 (month 0 is January),
        // which falls before the start.
        click(tab, R.id.tv_time_fwl);
        tap(popup().findViewById(R.id.tv_customer_date_choose));
        tap(popup().findViewById(R.id.tv_endTime_date_choose));
        ViewGroup picked = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom); // its scroll of pickers
        ((DatePicker) ((ViewGroup) ((ViewGroup) picked.getChildAt(0)).getChildAt(0)).getChildAt(0)).updateDate(2000, 0, 1);
        confirm();
        // Cleared so that the null below shows the refused confirm sent no list request.
        server.clear();
        tap(popup().findViewById(R.id.tv_confirm_date_choose));
        assertEquals("起始时间错误", toast());
        assertNull(server.last(LIST));

        // With a single delivery user in the reply, the staff filter shows a prompt instead of a
        // picker.
        server.reply("app/v1/delivery-user", "{\"code\":\"0\",\"data\":{\"list\":[{\"user_id\":1001,\"name\":\"王师傅\"}]}}");
        click(tab, R.id.tv_peisongyuan_fwl);
        assertEquals("当前无需选择配送员", toast());

        // Account type 4 is stored before the screen is reopened, so the new screen hides the
        // staff filter and row 2's close button.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isKLoginAccountType", 4);
        tab = open();
        assertEquals(View.GONE, tab.findViewById(R.id.rel_chooseDelivery_DA).getVisibility());
        assertEquals(View.GONE, sheet(tab, 2).findViewById(R.id.tv_endOrder_ADOD).getVisibility());
    }
}
