/*
 * Tests the delivery statistics screen. It posts the bridging template for one courier and a time
 * range, and shows four groups. The products group opens DeliveryManageProductListActivity. The
 * this-month and custom-range buttons change the range, and a courier popup changes
 * delivery_user_id. The "all" entry sends 0. Each change sends the statistics request again,
 * keeping whichever of range and courier was not changed.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;

import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class DeliveryManageTest extends AppTest {
    private static final String BRIDGING = "comprehensive/v1/bridging";

    @Test
    public void deliveryStatisticsShowsFourGroupsAndTheProductList() {
        DeliveryManageActivity stats = menu("配送统计");
        Map<String, String> sent = server.last(BRIDGING).fields;
        assertEquals("d25ed5ed87da8fe6", sent.get("template_id"));
        assertEquals("1001", sent.get("delivery_user_id"));
        // The default range is today: local midnight up to one second before the next midnight, in
        // seconds.
        assertEquals("" + day(0) / 1000, sent.get("start_time"));
        assertEquals("" + (day(1) / 1000 - 1), sent.get("end_time"));
        assertEquals("王师傅", text(stats.getWindow().getDecorView(), R.id.tv_showDeliveryName_dma));
        RecyclerView groups = stats.findViewById(R.id.recy_dma);
        assertEquals(4, groups.getAdapter().getItemCount());
        View delivery = groups.getChildAt(0);
        assertEquals("配送信息", text(delivery, R.id.tv_showName_di));
        // The first group has no "show more" link; the products group at position 3 has one.
        assertEquals(View.GONE, delivery.findViewById(R.id.tv_toShowMoreDeliveryGoods_dma).getVisibility());
        RecyclerView cells = delivery.findViewById(R.id.recy_showGoodsInfo_dma);
        assertEquals("配送订单：4", text(cells.getChildAt(0), R.id.tv_showDesc_dmic));

        groups.scrollToPosition(3);
        settle();
        // Position 3 lies below the first screen, so it is scrolled in and looked up through the
        // layout manager.
        View products = groups.getLayoutManager().findViewByPosition(3);
        assertEquals("产品配送数量", text(products, R.id.tv_showName_di));
        products.findViewById(R.id.tv_toShowMoreDeliveryGoods_dma).performClick();
        DeliveryManageProductListActivity list = follow(stats);
        sent = server.last(BRIDGING).fields;
        assertEquals("c8550c86dcb27a4b", sent.get("template_id"));
        assertEquals("" + day(0) / 1000, sent.get("start_time"));
        assertEquals("1001", sent.get("delivery_user_id"));
        // The product list starts at page 1 with the same day and courier as the statistics.
        assertEquals("1", sent.get("page"));
        RecyclerView rows = list.findViewById(R.id.recy_dmpa);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("农夫山泉桶装水18.9L:7", text(rows.getChildAt(0), R.id.tv_showDesc_dmic));
    }

    @Test
    public void rangesAndCourierChoiceDriveTheRequest() {
        DeliveryManageActivity stats = menu("配送统计");
        click(stats, R.id.tv_showThisMonthData_dma);
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(day(0));
        month.set(Calendar.DAY_OF_MONTH, 1);
        // This month runs from midnight on the 1st to one second before the 1st of the next month.
        // For example, a date in March gives March 1 00:00:00 to March 31 23:59:59.
        assertEquals("" + month.getTimeInMillis() / 1000, server.last(BRIDGING).fields.get("start_time"));
        month.add(Calendar.MONTH, 1);
        assertEquals("" + (month.getTimeInMillis() / 1000 - 1), server.last(BRIDGING).fields.get("end_time"));

        click(stats, R.id.tv_chooseDelivery_dma);
        // Opening the courier popup loads the courier list from the assist-data endpoint with from
        // set to app_statistics.
        Map<String, String> sent = server.last("delivery/order-assist-data").fields;
        assertEquals("delivery_user", sent.get("delivery_user"));
        assertEquals("app_statistics", sent.get("from"));
        View popup = popup();
        ViewGroup couriers = popup.findViewById(R.id.lin_add_delivery_zpo_pop);
        // The list has three entries: "all" first, then one per courier.
        assertEquals(3, couriers.getChildCount());
        assertEquals("全部", text(couriers.getChildAt(0), R.id.tv_deliveryName_child));
        popup.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        // Confirming with no box ticked is refused with the "choose a courier first" toast.
        assertEquals("请先选择配送员", toast());
        ((CheckBox) couriers.getChildAt(2).findViewById(R.id.cb_deliveryPhone_child)).setChecked(true);
        popup.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        settle();
        // Ticking the third entry picks courier 1002, whose name becomes the label and whose id is
        // sent in the next request.
        assertEquals("李师傅", text(stats.getWindow().getDecorView(), R.id.tv_showDeliveryName_dma));
        assertEquals("1002", server.last(BRIDGING).fields.get("delivery_user_id"));

        Calendar now = Calendar.getInstance();
        int[] first = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1};
        int[] today = {first[0], first[1], now.get(Calendar.DAY_OF_MONTH)};
        click(stats, R.id.tv_showCustomerData_dma);
        DateRangeDialog.choose(first, today);
        settle();
        assertEquals(first[0] + "-" + first[1] + "-1至" + today[0] + "-" + today[1] + "-" + today[2],
                text(stats.getWindow().getDecorView(), R.id.tv_showCustomerData_dma));
        sent = server.last(BRIDGING).fields;
        // A custom range ending today still ends at the last second of today and keeps courier
        // 1002.
        assertEquals("" + (day(1) / 1000 - 1), sent.get("end_time"));
        assertEquals("1002", sent.get("delivery_user_id"));

        click(stats, R.id.tv_chooseDelivery_dma);
        popup = popup();
        couriers = popup.findViewById(R.id.lin_add_delivery_zpo_pop);
        ((CheckBox) couriers.getChildAt(0).findViewById(R.id.cb_deliveryPhone_child)).setChecked(true);
        popup.findViewById(R.id.tv_comfirm_edit_pop).performClick();
        settle();
        assertEquals("全部配送员", text(stats.getWindow().getDecorView(), R.id.tv_showDeliveryName_dma));
        // Picking "all" labels the screen as all couriers and sends delivery_user_id 0.
        assertEquals("0", server.last(BRIDGING).fields.get("delivery_user_id"));
    }

    /** Midnight of the day days from today, in ms. */
    private static long day(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // The shift comes after zeroing the time, so day(1) is the next midnight even across a
        // month end, and day(1) / 1000 - 1 is today's last second.
        day.add(Calendar.DAY_OF_MONTH, days);
        return day.getTimeInMillis();
    }
}
