/*
 * Covers the stock in/out record screen, which fetches its records again from one path whenever
 * its tab or a filter changes. Tabs 0, 1 and 2 send type 1, 2 and 3, and the checks then read each
 * row's labels. The second test drives the keyword box and the month and status picker, checking
 * that each filter lands in, or drops out of, the latest request.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StockInOrOutRecordTest extends AppTest {
    private static final String RECORDS = "app/v1/warehouse/stock/branch";

    @Test
    public void threeTabsListRestockOutboundAndReturnRecords() {
        StockInOrOutRecordActivity records = menu("出入库记录");
        // The first load asks for type 1 with status 2 and lists two rows.
        Map<String, String> sent = server.last(RECORDS).fields;
        assertEquals("1", sent.get("type"));
        assertEquals("2", sent.get("status"));
        assertEquals(2, list(records).getChildCount());
        View first = list(records).getChildAt(0);
        assertEquals("申请商品：50", text(first, R.id.tv_msg2_mti));
        assertEquals("回厂空桶：20", text(first, R.id.tv_msg3_mti));
        assertEquals("申请人：王师傅", text(first, R.id.tv_msg4_mti));
        assertEquals("已通过", text(first, R.id.tv_msg5_mti));

        tab(records, 1);
        assertEquals("2", server.last(RECORDS).fields.get("type"));
        // On the second tab the status filter row is hidden.
        assertEquals(View.GONE, records.findViewById(R.id.lin_showStatusChoose_sioor).getVisibility());
        assertEquals("王", text(list(records).getChildAt(0), R.id.tv_title_mti));
        assertEquals("申请商品：16", text(list(records).getChildAt(0), R.id.tv_msg2_mti));

        tab(records, 2);
        assertEquals("3", server.last(RECORDS).fields.get("type"));
        // Rows on the third tab use return labels for goods and empty barrels.
        assertEquals("回库商品：1", text(list(records).getChildAt(1), R.id.tv_msg2_mti));
        assertEquals("回库空桶：7", text(list(records).getChildAt(1), R.id.tv_msg3_mti));
    }

    @Test
    public void keywordMonthAndStatusFilterTheRequest() {
        StockInOrOutRecordActivity records = menu("出入库记录");
        // Opening the search box and confirming it with no keyword just hides the box again,
        // leaving it INVISIBLE rather than GONE.
        click(records, R.id.rel_toSearch_sioora);
        click(records, R.id.tv_search_sqtha);
        assertEquals(View.INVISIBLE, records.findViewById(R.id.lin_showVisibleViw_sioora).getVisibility());
        click(records, R.id.rel_toSearch_sioora);
        type(records, R.id.ed_keyWord_sioora, "王师傅");
        // Once text is typed the button reads search, and tapping it posts the keyword.
        assertEquals("搜索", text(records.getWindow().getDecorView(), R.id.tv_search_sqtha));
        click(records, R.id.tv_search_sqtha);
        assertEquals("王师傅", server.last(RECORDS).fields.get("keywords"));

        click(records, R.id.rel_toChoose_sioora);
        click(records, R.id.tv_pass_status_sioora);
        // Wheel rows map to values by offset: row 25 of the first wheel sends year 2025, and row
        // 10 of the second sends 11 in the field named money.
        wheel(records, R.id.wheelview, 25);
        wheel(records, R.id.wheelview2, 10);
        click(records, R.id.btn_chooseComfirm_sioor);
        // The picker's request keeps the earlier keyword, so filters add up rather than replace
        // each other.
        Map<String, String> sent = server.last(RECORDS).fields;
        assertEquals("2025", sent.get("year"));
        assertEquals("11", sent.get("money"));
        assertEquals("0", sent.get("status"));
        assertEquals("王师傅", sent.get("keywords"));

        // clearing the keyword reloads the list without it
        type(records, R.id.ed_keyWord_sioora, "");
        // Emptying the box alone reloads the list, and the year filter stays.
        assertFalse(server.last(RECORDS).fields.containsKey("keywords"));
        assertEquals("2025", server.last(RECORDS).fields.get("year"));
    }

    private RecyclerView list(StockInOrOutRecordActivity records) {
        return records.findViewById(R.id.recy_mta);
    }

    private void tab(StockInOrOutRecordActivity records, int position) {
        ((ViewGroup) records.findViewById(R.id.tl_sioora)).getChildAt(position).performClick();
        settle();
    }

    /**
     * performItemClick gets row as both its position and its id, with a null view.
     */
    private void wheel(StockInOrOutRecordActivity records, int id, int row) {
        ListView wheel = records.findViewById(id);
        wheel.performItemClick(null, row, row);
        settle();
    }
}
