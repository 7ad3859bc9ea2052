/*
 * Covers the task list and its detail screen. The list queries LIST with state 1 on its first tab
 * and state 0 on its second. An open task takes extra returned buckets from a chooser started for
 * result, then confirms them to the stock-exchange path. A done task hides its editing controls.
 * The last test checks paging by 20 and that resuming the list reloads from page 1.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MyTaskBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTaskActivityTest extends OrderTest {
    /**
     * Listing path; its state and page fields tell tabs and pages apart.
     */
    private static final String LIST = "merch/v1/warehouse/stock-purchase-list";

    /**
     * Taps the item layout inside the row; position is the laid-out child index, and follow()
     * returns the detail screen this starts.
     */
    private MyTaskDetailActivity openTask(MyTaskActivity tasks, int position) {
        tap(row(tasks, R.id.recy_mta, position).findViewById(R.id.lin_item_mti));
        return follow(tasks);
    }

    @Test
    public void taskIsCompletedWithTheReturnedBuckets() {
        MyTaskActivity tasks = menu("我的任务");
        Map<String, String> listed = server.last(LIST).fields;
        assertEquals("1", listed.get("state"));
        assertEquals("20", listed.get("page_size"));
        assertEquals("进货商品：60件", text(row(tasks, R.id.recy_mta, 0), R.id.tv_msg3_mti));
        assertEquals("调入站点：西湖配送站", text(row(tasks, R.id.recy_mta, 1), R.id.tv_msg3_mti));

        MyTaskDetailActivity task = openTask(tasks, 0);
        assertEquals("9001", server.last("merch/v1/warehouse/stock-purchase-detail").fields.get("id"));
        View root = task.findViewById(android.R.id.content);
        assertEquals("进货任务", text(root, R.id.tv_topView));
        assertEquals("60", text(root, R.id.tv_postGoodsCount_mtda));
        ViewGroup buckets = task.findViewById(R.id.lin_add_goodsBucketList_myda);
        assertEquals("3", text(buckets.getChildAt(0), R.id.tv_count__sqthi));

        click(task, R.id.rel_toAddBucket_mtda);
        // The chooser is started for result, so the test builds it from the captured intent and
        // later hands its result code and intent back to the task.
        ShadowActivity.IntentForResult pick = shadowOf(task).getNextStartedActivityForResult();
        MyTaskDetailBucketChooseActivity chooser = start(pick.intent);
        click(chooser, R.id.tv_confirmToApply_sqtha);
        assertEquals("请先选择商品", toast());
        // Positions 0, 0, 1 add twice to row 0 and once to row 1, for 3 in all: 2 of the first
        // product and 1 of the second.
        for (int position : new int[]{0, 0, 1}) {
            View item = row(chooser, R.id.recy_shen_qing_ti_huo, position);
            // Reads selection from the adapter so that a repeated position adds without tapping
            // the select icon again.
            if (!chooser.adapter.getData().get(position).isHasSelect()) {
                tap(item.findViewById(R.id.img_chooseselect1_sqthi));
            }
            // The row is fetched again after the select tap instead of reusing item.
            tap(row(chooser, R.id.recy_shen_qing_ti_huo, position).findViewById(R.id.tv_countAdd_sqthi));
        }
        assertEquals("3", text(chooser.findViewById(android.R.id.content), R.id.tv_kucunhuiku_carstock));
        click(chooser, R.id.tv_confirmToApply_sqtha);
        shadowOf(task).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // merged by product: 3 + 2 of 301, a new row for 302
        assertEquals(2, buckets.getChildCount());
        // 5 is the 3 the task already had plus the 2 chosen.
        assertEquals("5", text(buckets.getChildAt(0), R.id.tv_count__sqthi));
        assertEquals("怡宝桶装水18.9L", text(buckets.getChildAt(1), R.id.tv_showGoodsName_sqthi));

        click(task, R.id.tv_comfirm_PostGoods_mtda);
        confirm();
        Map<String, String> done = server.last("merch/v1/warehouse/stocks/stockExchange/confirm").fields;
        assertEquals("9001", done.get("id"));
        // Each product sits at its own index, repeated in both brackets; only the first row is
        // checked for appendant.
        assertEquals("301", done.get("bucket_return[0][product_id][0]"));
        assertEquals("5", done.get("bucket_return[0][product_num][0]"));
        assertEquals("1", done.get("bucket_return[0][appendant][0]"));
        assertEquals("302", done.get("bucket_return[1][product_id][1]"));
        assertEquals("1", done.get("bucket_return[1][product_num][1]"));
        assertEquals("提交成功", toast());
        assertTrue(task.isFinishing());
    }

    @Test
    public void doneTaskCannotBeChanged() {
        MyTaskActivity tasks = menu("我的任务");
        tap(((ViewGroup) tasks.findViewById(R.id.tl_mta)).getChildAt(1));
        assertEquals("0", server.last(LIST).fields.get("state"));
        MyTaskDetailActivity task = openTask(tasks, 0);
        assertEquals("已完成", text(task.findViewById(android.R.id.content), R.id.tv_listState_mtda));
        assertEquals(View.GONE, task.findViewById(R.id.rel_toAddBucket_mtda).getVisibility());
        assertEquals(View.GONE, task.findViewById(R.id.lin_toShowPost_mtda).getVisibility());
    }

    /**
     * Builds a list reply of count tasks numbered from first, with id 9000 + i and a title ending
     * in i; page(21, 3) gives ids 9021 to 9023.
     */
    private static String page(int first, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            // The comma is written before every entry except the first, which keeps the JSON array
            // valid.
            rows.append(i == first ? "" : ",").append("{\"id\":").append(9000 + i)
                    .append(",\"type\":\"进货\",\"title\":\"进货单 ").append(i).append("\",\"supply_name\":\"杭州清泉水厂\"}");
        }
        return "{\"code\":\"0\",\"data\":{\"list\":[" + rows + "]}}";
    }

    @Test
    public void comingBackFromATaskShowsTheFirstPageAgain() {
        // Page 1 is full at the page size 20 the list sends, and page 2 holds 3 more, 23 in all.
        server.reply(LIST, "page", "1", page(1, 20));
        server.reply(LIST, "page", "2", page(21, 3));
        MyTaskActivity tasks = menu("我的任务");
        RecyclerView list = tasks.findViewById(R.id.recy_mta);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Scrolling to the last row makes the list ask for page 2, and settle lets that request
        // and its reply finish.
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        assertEquals("2", server.last(LIST).fields.get("page"));
        assertEquals(23, adapter.getData().size());

        // Pause and resume are driven through Instrumentation so the test decides when the list
        // sees onResume.
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(tasks);
        MyTaskDetailActivity task = openTask(tasks, 0);
        click(task, R.id.image_back);
        // Counted just before resume so the first request after it can be read by index.
        int before = server.requests().size();
        instrumentation.callActivityOnResume(tasks);
        settle();
        // the list is read again from its first page (and, shown at its end, goes on to the next)
        assertEquals("1", server.requests().get(before).fields.get("page"));
        // Still 23 with task 1 first, so the reload replaced the data rather than adding page 1
        // onto the old rows.
        assertEquals(23, adapter.getData().size());
        assertEquals("进货单 1", ((MyTaskBean) adapter.getData().get(0)).getTitle());
    }
}
