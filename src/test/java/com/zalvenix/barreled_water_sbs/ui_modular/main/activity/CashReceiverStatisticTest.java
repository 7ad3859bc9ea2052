/*
 * Tests the cash receipt statistics. On opening, the screen sends a summary request carrying the
 * staff and shop ids and a per-day list request for today, and it shows the totals and day rows.
 * Tapping a day opens CashReceiverDetailActivity for that date. A date-range popup, driven by
 * DateRangeDialog, sets a new range and rejects an end date before the start date. The refresh
 * layout pages the day list forward and reloads it from page 1.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CashReceiverStatisticTest extends AppTest {
    private static final String BRIDGING = "comprehensive/v1/bridging";

    @Test
    public void cashReceiptsShowTotalsDaysAndADayDetail() {
        CashReceiverStatisticActivity stats = menu("现金收款统计");
        Map<String, String> summary = null;
        // Several bridging requests are sent on opening, and server.last would return the day
        // list. The loop keeps the last request whose template id matches the summary.
        for (BackendStandIn.Recorded request : server.requests()) {
            if ("e10adc3949ba59abbe56e057f20f883e".equals(request.fields.get("template_id"))) {
                summary = request.fields;
            }
        }
        assertEquals("1001", summary.get("personnel_id"));
        assertEquals("3", summary.get("merch_id"));
        assertEquals("7", summary.get("shop_id"));
        assertEquals("12", summary.get("branch_id"));
        View screen = stats.getWindow().getDecorView();
        assertEquals("1256.00", text(screen, R.id.tv_totalPrice_crsc));
        assertEquals("196.00", text(screen, R.id.tv_last_crsc));
        assertEquals("192.00", text(screen, R.id.tv_unpay_money_crsc));

        Map<String, String> days = server.last(BRIDGING).fields;
        assertEquals("cash_contract_bill", days.get("template_id"));
        // Today's range in seconds starts at local midnight, and the end adds 86399, the last
        // second of the same day. For example, a start of 1000000 gives an end of 1086399.
        assertEquals("" + today().getTimeInMillis() / 1000, days.get("start_time"));
        assertEquals("" + (today().getTimeInMillis() / 1000 + 86399), days.get("end_time"));
        assertEquals("1", days.get("page"));
        assertEquals("20", days.get("page_size"));
        assertEquals("3", text(screen, R.id.tv_orderCount_srsh));
        assertEquals("192.00", text(screen, R.id.tv_sign_cash_money_srsh));
        RecyclerView rows = stats.findViewById(R.id.recy_cash_receiver_statistic);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Only laid-out rows exist as views, so position 2 is scrolled into place and looked up
        // through the layout manager.
        rows.scrollToPosition(2);
        settle();
        View day = rows.getLayoutManager().findViewByPosition(2);
        assertEquals("2026-12-11", text(day, R.id.tv_data_crsi));
        assertEquals("110.00", text(day, R.id.tv_skje_crsi));

        day.performClick();
        CashReceiverDetailActivity detail = follow(stats);
        Map<String, String> orders = server.last(BRIDGING).fields;
        assertEquals("cash_order_history", orders.get("template_id"));
        // The detail request carries the tapped row's date as "day_at" and starts at page 1.
        assertEquals("2026-12-11", orders.get("day_at"));
        assertEquals("1", orders.get("page"));
        View detailScreen = detail.getWindow().getDecorView();
        assertEquals("1", text(detailScreen, R.id.tv_orderCount_crda));
        assertEquals("5", text(detailScreen, R.id.tv_goodsCount_crda));
        assertEquals("110.00", text(detailScreen, R.id.tv_money_crda));
        View order = ((RecyclerView) detail.findViewById(R.id.recy_cash_receiver_detail)).getChildAt(0);
        assertEquals("SBS202612110007", text(order, R.id.tv_orderNum_crdi));
        assertEquals("金额：110.00", text(order, R.id.tv_money_crdi));
    }

    @Test
    public void dateRangeIsCheckedAndPagesLoadAndRefresh() {
        CashReceiverStatisticActivity stats = menu("现金收款统计");
        Calendar now = today();
        // Months are 1-12 here because the dialog's wheels take calendar months, not Calendar's
        // 0-based ones.
        int[] first = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1};
        int[] day = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        int[] yearBefore = {day[0] - 1, day[1], day[2]};
        int sent = server.requests().size();
        click(stats, R.id.lin_chooseSearchTime_crsa);
        // An end date a year before the start is rejected. The toast appears, and the request
        // count shows that nothing was sent.
        DateRangeDialog.choose(day, yearBefore);
        settle();
        // this screen's dialog toasts through the served util library, as a custom toast view
        assertEquals("结束时间不能小于开始时间", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        assertEquals(sent, server.requests().size());

        // A valid range from the first of the month to today is applied, and the start label is
        // written without zero padding, as year-month-1.
        DateRangeDialog.choose(first, day);
        settle();
        View screen = stats.getWindow().getDecorView();
        assertEquals(first[0] + "-" + first[1] + "-1", text(screen, R.id.tv_showStartDate_crsa));
        Calendar start = today();
        start.set(Calendar.DAY_OF_MONTH, 1);
        Map<String, String> fields = server.last(BRIDGING).fields;
        assertEquals("" + start.getTimeInMillis() / 1000, fields.get("start_time"));
        assertEquals("" + (now.getTimeInMillis() / 1000 + 86399), fields.get("end_time"));

        // The reply is keyed on page 2, so the next page adds one day. The list grows from 4 to 5
        // items, and the start label is unchanged.
        server.reply(BRIDGING, "page", "2", "{\"code\":\"0\",\"data\":{\"statistics\":{\"order_quantity\":3},"
                + "\"list\":[{\"day_at\":\"2026-11-30\",\"order_quantity\":2}]}}");
        SmartRefreshLayout refresh = stats.findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        settle();
        assertEquals("2", server.last(BRIDGING).fields.get("page"));
        assertEquals(first[0] + "-" + first[1] + "-1", text(screen, R.id.tv_showStartDate_crsa));
        RecyclerView rows = stats.findViewById(R.id.recy_cash_receiver_statistic);
        assertEquals(5, rows.getAdapter().getItemCount());
        // A further autoLoadMore call after this page returns false.
        assertFalse(refresh.autoLoadMore());

        // Refreshing asks for page 1 again, and the list goes back to 4 items.
        refresh.autoRefresh();
        settle();
        assertEquals("1", server.last(BRIDGING).fields.get("page"));
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    private static Calendar today() {
        // Local midnight of today is the base for the expected request seconds, so these tests run
        // on the JVM's default time zone.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
