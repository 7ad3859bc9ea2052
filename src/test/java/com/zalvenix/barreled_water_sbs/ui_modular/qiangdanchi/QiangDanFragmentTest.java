/*
 * Drives the main screen's grab-pool tab against scripted server replies. It checks both what the
 * list shows and what the tab sends. Tests open the tab through openPool, read rows by adapter
 * position, and inspect the fields of the latest recorded list and handle requests. reloaded
 * compares where those two requests sit in the request log. The second test scripts replies per
 * page number with page(), so paging, a refused grab and pull-to-refresh can each be tried on
 * failure and then again on success.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;

import org.junit.Test;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QiangDanFragmentTest extends AppTest {
    /**
     * Request paths; server.last looks up the most recent recorded request to a path by these
     * strings.
     */
    private static final String LIST = "delivery/order-list";
    private static final String HANDLE = "delivery/order-handle";

    /** The grab pool: the main screen's tab 1. */
    private RecyclerView openPool(MainActivity main) {
        click(main, R.id.rb_qiang_dan);
        return page(main, QiangDanFragment.class).findViewById(R.id.recy_statistics);
    }

    /** Whether the list was asked for after the last grab. */
    private boolean reloaded() {
        // Compares the positions of the latest list and latest handle requests in the full log.
        // For example, a log of [list, handle, list] gives 2 > 1, which is true, while [list,
        // handle] gives 0 > 1, which is false.
        return server.requests().indexOf(server.last(LIST)) > server.requests().indexOf(server.last(HANDLE));
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // rows are fetched fresh after any scroll or rebind rather than kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static int image(View row, int id) {
        // Robolectric's drawable shadow reports the resource id the image was loaded from, so rows
        // are compared with R.drawable constants rather than with pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void grabAnOrderFromThePool() {
        // Merely opening the tab must send a list request, and its fields are checked before any
        // row is read.
        RecyclerView list = openPool(start(MainActivity.class));
        BackendStandIn.Recorded request = server.last(LIST);
        assertEquals("1", request.fields.get("request_type"));
        assertEquals("12", request.fields.get("branch_id"));
        assertEquals("30.2741", request.fields.get("delivery_user_coor[lat]"));

        View urgent = row(list, 0);
        assertEquals("浙江省杭州市西湖区文三路88号2单元501", text(urgent, R.id.tv_showOrderAddress_qdli));
        assertEquals("1.2km", text(urgent, R.id.tv_showOrderDistance_qdli));
        assertEquals("00:35:00", text(urgent, R.id.tv_showOrderLessTime_qdli));
        assertEquals(View.VISIBLE, shown(urgent, R.id.img_showIsJiOrder_qdl));
        assertEquals(View.GONE, shown(urgent, R.id.img_showCanNotDelivery_qdl));
        assertEquals(R.drawable.yifukuan_order_state, image(urgent, R.id.img_showOrderPayState_qdl));
        assertEquals(View.VISIBLE, shown(urgent, R.id.tv_showIsNeedWash_qdli));
        assertEquals(View.GONE, shown(urgent, R.id.tv_showIsNeedRepair_qdli));
        assertEquals("放门口即可", text(urgent, R.id.tv_remark_psl));
        assertEquals("农夫山泉桶装水18.9L", text(urgent, R.id.tv_showFirstGoodsName_qdli));
        assertEquals("X2", text(urgent, R.id.tv_showFirstGoodsNum_qdli));

        // Row 1 of the sample data differs from row 0 in each flag: it is not urgent, is marked
        // undeliverable, is unpaid and has no remark.
        View unusual = row(list, 1);
        assertEquals(View.GONE, shown(unusual, R.id.img_showIsJiOrder_qdl));
        assertEquals(View.VISIBLE, shown(unusual, R.id.img_showCanNotDelivery_qdl));
        assertEquals(R.drawable.weifukuan_order_state, image(unusual, R.id.img_showOrderPayState_qdl));
        assertEquals(View.GONE, shown(unusual, R.id.lin_showOrderRemark_qdl));
        // the second of its two goods shows once the row is opened
        assertEquals(View.GONE, shown(unusual, R.id.lin_addGoodsList_QDL));
        // Expanding the goods makes the adapter rebind the row, so after settle the view is looked
        // up again instead of reusing the old reference.
        unusual.findViewById(R.id.lin_showMoreGoodsList_QDL).performClick();
        settle();
        unusual = row(list, 1);
        assertEquals("收起", text(unusual, R.id.tv_showMoreGoods_QDL));
        LinearLayout more = unusual.findViewById(R.id.lin_addGoodsList_QDL);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("农夫山泉桶装水18.9L", ((TextView) more.getChildAt(0).findViewById(R.id.img_qd_list_goodsName_child)).getText());

        // A successful grab of order 50001 sends handle_type 1, shows the success toast and must
        // be followed by a new list request.
        row(list, 0).findViewById(R.id.tv_toQD_qdli).performClick();
        settle();
        assertEquals("1", server.last(HANDLE).fields.get("handle_type"));
        assertEquals("50001", server.last(HANDLE).fields.get("order_id"));
        assertEquals("抢单成功", toast());
        assertTrue(reloaded());
    }

    @Test
    public void refusedGrabAndPagesOfTwenty() {
        // Page 1 holds a full 20 rows with ids 60000 to 60019, and page 2 is set to fail.
        server.reply(LIST, "page", "1", page(60000, 20));
        server.reply(LIST, "page", "2", "{\"code\":\"-1\",\"msg\":\"服务器繁忙\"}");
        MainActivity main = start(MainActivity.class);
        RecyclerView list = openPool(main);

        // A refused grab shows the server's msg as a toast and must not trigger a reload.
        server.reply(HANDLE, "handle_type", "1", "{\"code\":\"-1\",\"msg\":\"订单已被抢\"}");
        row(list, 0).findViewById(R.id.tv_toQD_qdli).performClick();
        settle();
        assertEquals("订单已被抢", toast());
        assertFalse(reloaded());

        // the end of a full page asks for the next; a failed page can be asked for again
        list.scrollToPosition(20);
        settle();
        assertEquals("2", server.last(LIST).fields.get("page"));
        assertEquals("服务器繁忙", toast());
        // After the failed page the item count is 21, which is the 20 data rows plus the footer,
        // so nothing was appended.
        assertEquals(20, list.getAdapter().getItemCount() - 1);
        server.reply(LIST, "page", "2", page(60020, 3));
        // The footer row is itself the TextView, and clicking it after a failure retries the same
        // page, now scripted with 3 rows, for 23 in all.
        TextView footer = (TextView) row(list, 20);
        footer.performClick();
        settle();
        assertEquals("2", server.last(LIST).fields.get("page"));
        assertEquals(23, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        // pulling down starts again at page 1, and can be pulled again after a failure
        list.scrollToPosition(0);
        SmartRefreshLayout pull = page(main, QiangDanFragment.class).findViewById(R.id.smart_refresh);
        server.reply(LIST, "page", "1", "{\"code\":\"-1\",\"msg\":\"网络繁忙\"}");
        // autoRefresh returns true only when a refresh actually starts. The second call succeeding
        // shows the layout recovered after the failed one.
        assertTrue(pull.autoRefresh());
        settle();
        assertEquals("网络繁忙", toast());
        server.reply(LIST, "page", "1", page(60000, 20));
        assertTrue(pull.autoRefresh());
        settle();
        assertEquals("1", server.last(LIST).fields.get("page"));
        // A refresh replaces the data, leaving 20 rows rather than 23 plus 20.
        assertEquals(20, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    /** A reply holding count rows of the grab pool, order ids from first on. */
    private static String page(int first, int count) {
        // Builds a success reply (code "0") whose count equals the number of rows. For example,
        // page(60020, 3) gives order ids 60020 to 60022, with addresses numbered 1 to 3.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // A comma goes before every row but the first, so the list stays valid JSON.
            rows.append(i == 0 ? "" : ",").append("{\"order_id\":").append(first + i)
                    .append(",\"shop_pay_state\":\"1\",\"receive_address\":\"文三路").append(i + 1).append("号\"}");
        }
        return "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"count\":" + count + ",\"list\":[" + rows + "]}}";
    }
}
