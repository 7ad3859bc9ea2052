package com.zalvenix.barreled_water_sbs.ui_modular.statistics;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.activity.StatisticsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class StatisticsTest extends AppTest {
    private static final String RANKING = "app/v1/user/business";
    private static final String DETAIL = "app/v1/user/business-info";

    @Test
    public void rankingByMonthLeadsToOneDeliverersGoods() {
        StatisticsActivity ranking = start(StatisticsActivity.class);
        Map<String, String> sent = server.last(RANKING).fields;
        // By default, start_time is today's local midnight, in seconds.
        assertEquals("" + today() / 1000, sent.get("start_time"));
        assertEquals("20", sent.get("page_size"));
        RecyclerView rows = ranking.findViewById(R.id.recy_statistics);
        assertEquals(2, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        View first = rows.getChildAt(0);
        assertEquals("第1名", text(first, R.id.tv_showDeliveryRankings));
        assertEquals("配送员:王师傅", text(first, R.id.tv_showDeliveryName));
        assertEquals("总计配送量：10", text(first, R.id.tv_showAllDeliveryCount));
        // Goods rows are read from lin_addRanking_item by child index; the checked goods sits at
        // index 1.
        View goods = ((ViewGroup) first.findViewById(R.id.lin_addRanking_item)).getChildAt(1);
        assertEquals("怡宝桶装水18.9L", text(goods, R.id.tv_showGoodsName));
        assertEquals("3桶", text(goods, R.id.tv_showGoodsCount));

        // After tv_shangyue on the ranking screen, the range is this calendar month. It starts on
        // the 1st at midnight and ends one second before the 1st of next month.
        click(ranking, R.id.tv_shangyue);
        Calendar start = month(0, 1);
        Calendar end = month(1, 1);
        sent = server.last(RANKING).fields;
        assertEquals("" + start.getTimeInMillis() / 1000, sent.get("start_time"));
        assertEquals("" + (end.getTimeInMillis() / 1000 - 1), sent.get("end_time"));
        // A new range is asked for from page 1 again.
        assertEquals("1", sent.get("page"));

        // Tapping the first row opens the detail for that deliverer (user_id 1001), keeping the
        // ranking's current range.
        rows.getChildAt(0).performClick();
        StatisticsDetailActivity detail = follow(ranking);
        sent = server.last(DETAIL).fields;
        assertEquals("1001", sent.get("user_id"));
        assertEquals("" + start.getTimeInMillis() / 1000, sent.get("start_time"));
        View screen = detail.getWindow().getDecorView();
        // The label shows the last day inclusive, so end is moved back from the 1st of next month
        // to the last day of this one.
        end.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals("数据统计时间：" + day(start) + "-" + day(end), text(screen, R.id.tv_showSearchDataTime2));
        assertEquals("配送员：王师傅", text(screen, R.id.tv_deliverierName));
        assertEquals("总计配送量：10", text(screen, R.id.tv_deliverierTotalCount));
        assertEquals(2, ((BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.recy_statistics)).getAdapter()).getData().size());

        // The detail screen's tv_shangyue steps a further month back. The range runs from the 1st
        // of last month to one second before the 1st of this month.
        click(detail, R.id.tv_shangyue);
        Calendar last = month(-1, 1);
        assertEquals("" + last.getTimeInMillis() / 1000, server.last(DETAIL).fields.get("start_time"));
        assertEquals("" + (start.getTimeInMillis() / 1000 - 1), server.last(DETAIL).fields.get("end_time"));

        // On the ranking screen, tv_liangyue asks for that same previous month.
        click(ranking, R.id.tv_liangyue);
        assertEquals("" + last.getTimeInMillis() / 1000, server.last(RANKING).fields.get("start_time"));
        assertEquals("" + (start.getTimeInMillis() / 1000 - 1), server.last(RANKING).fields.get("end_time"));
    }

    @Test
    public void customRangeIsCheckedAndMorePagesAreAppended() {
        StatisticsActivity ranking = start(StatisticsActivity.class);
        // Counting requests first shows that an invalid range sends nothing.
        int requests = server.requests().size();
        Calendar first = month(0, 1);
        Calendar second = month(0, 2);
        // A start later than the end gives the toast and no request.
        custom(ranking, second, first);
        assertEquals("起始时间错误", toast());
        assertEquals(requests, server.requests().size());
        custom(ranking, first, second);
        Map<String, String> sent = server.last(RANKING).fields;
        assertEquals("" + first.getTimeInMillis() / 1000, sent.get("start_time"));
        // The custom end is the last second of the chosen end day. With to on the 2nd, that is
        // midnight of the 3rd minus one second.
        assertEquals("" + (month(0, 3).getTimeInMillis() / 1000 - 1), sent.get("end_time"));
        // The custom label shows both chosen days joined by "——", unlike the detail label's "-".
        assertEquals("数据统计时间：" + day(first) + "——" + day(second),
                text(ranking.getWindow().getDecorView(), R.id.tv_showSearchDataTime));

        // Builds a full first page of 20 rows (user ids 2000 to 2019, each with num "1" and no
        // goods).
        StringBuilder page = new StringBuilder("{\"code\":\"0\",\"data\":{\"list\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"user_id\":").append(2000 + i)
                    .append(",\"name\":\"配送员").append(i).append("\",\"num\":\"1\",\"item_list\":[]}");
        }
        server.reply(RANKING, page.append("]}}").toString());
        // This reply is used only when the request's page field is "2"; other ranking requests get
        // the 20-row reply.
        server.reply(RANKING, "page", "2", "{\"code\":\"0\",\"data\":{\"list\":[{\"user_id\":1002,"
                + "\"name\":\"李师傅\",\"num\":\"6\",\"item_list\":[]}]}}");
        // tv_benyue sends a fresh ranking request. Its range starts today, as the later page-2
        // request shows.
        click(ranking, R.id.tv_benyue);
        RecyclerView rows = ranking.findViewById(R.id.recy_statistics);
        // Scrolling to position 20, just past the 20 loaded rows, brings the page-2 request; its
        // one row makes 21.
        rows.scrollToPosition(20);
        settle();
        assertEquals("2", server.last(RANKING).fields.get("page"));
        assertEquals("" + today() / 1000, server.last(RANKING).fields.get("start_time"));
        assertEquals(21, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
    }

    /** Opens the custom range, picks both dates in the date dialogs and confirms. */
    private void custom(StatisticsActivity ranking, Calendar from, Calendar to) {
        click(ranking, R.id.tv_customeryue);
        View range = popup();
        pickDate(range.findViewById(R.id.tv_startTime_date_choose), from);
        pickDate(range.findViewById(R.id.tv_endTime_date_choose), to);
        range.findViewById(R.id.tv_confirm_date_choose).performClick();
        // Settling after the confirm lets the screen's request go out before the caller reads the
        // server.
        settle();
    }

    private void pickDate(View label, Calendar date) {
        label.performClick();
        settle();
        // The date dialog is the latest AlertDialog Robolectric has shown, so the label click must
        // come just before this lookup.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView());
        // Calendar months are 0-based, as DatePicker.updateDate expects, so the month passes
        // unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Depth-first search of the view tree. It returns the first DatePicker found, or null when
     * there is none.
     */
    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        // For a view that is not a ViewGroup, the instanceof test in the condition ends the loop
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Midnight of day dayOfMonth in the month months from this one. */
    private static Calendar month(int months, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        // The time of day stays at midnight because the start comes from today().
        day.setTimeInMillis(today());
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, months);
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return day;
    }

    private static long today() {
        Calendar day = Calendar.getInstance();
        // HOUR_OF_DAY, not HOUR, so the result is midnight whatever the current AM/PM.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static String day(Calendar day) {
        // Formats in the default time zone, the same one month and today use.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(day.getTimeInMillis()));
    }
}
