/*
 * Walks the bucket-exchange screen opened from the order's more popup. Save is refused until a
 * count, the customer's bucket and the station's bucket are set, and each is checked in that
 * order. Each picker loads its choices from BUCKETS, with list_type 1 for the customer side and 2
 * for the station side. Once all three are set, HANDLE receives both products under handle_type 5.
 * The second test empties only the station list to check its message.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.OrderTest;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HuanTongActivityTest extends OrderTest {
    /**
     * Both pickers query this path, and list_type tells them apart.
     */
    private static final String BUCKETS = "delivery/order-assist-data";

    /**
     * Enters through the more popup of the order rather than through a button on the detail
     * screen.
     */
    private HuanTongActivity exchange() {
        SBSOrderDetailActivity detail = openOrder(false);
        more(detail, R.id.lin_huantong_pop);
        return follow(detail);
    }

    /** Opens a picker and taps its row. */
    private void pick(HuanTongActivity exchange, int picker, int position) {
        // The picker sends its request when opened, so the popup rows exist only after this click.
        click(exchange, picker);
        // Position indexes the popup's row container, not the reply data.
        tap(((ViewGroup) popup().findViewById(R.id.lin_add_chooseKongTong)).getChildAt(position));
    }

    @Test
    public void customersBucketIsExchangedForAnotherKind() {
        HuanTongActivity exchange = exchange();
        // The first save with nothing set stops at the missing count.
        click(exchange, R.id.btn_huantong_sava_hta);
        assertEquals("请先填写数量", toast());
        type(exchange, R.id.ed_showNum_hta, "2");
        click(exchange, R.id.btn_huantong_sava_hta);
        assertEquals("请先选择客户的空桶", toast());
        pick(exchange, R.id.tv_chooseEmptyTong_huantong, 0);
        Map<String, String> customers = server.last(BUCKETS).fields;
        assertEquals("5", customers.get("handle_type"));
        assertEquals("1", customers.get("list_type"));
        assertEquals("50003", customers.get("order_id"));
        assertEquals("怡宝桶装水18.9L", text(exchange.findViewById(android.R.id.content), R.id.tv_chooseEmptyTong_huantong));
        // With count and customer bucket set, only the station bucket is still missing.
        click(exchange, R.id.btn_huantong_sava_hta);
        assertEquals("请先选择需要兑换的空桶", toast());
        pick(exchange, R.id.tv_chooseEmptyTong2_huantong, 0);
        assertEquals("2", server.last(BUCKETS).fields.get("list_type"));

        click(exchange, R.id.btn_huantong_sava_hta);
        Map<String, String> exchanged = server.last(HANDLE).fields;
        assertEquals("5", exchanged.get("handle_type"));
        assertEquals("50003", exchanged.get("order_id"));
        // The plain out_product_id and name come from the first picker (customer side), and the
        // pair ending in an underscore comes from the second.
        assertEquals("302", exchanged.get("out_product_id"));
        assertEquals("怡宝桶装水18.9L", exchanged.get("out_product_name"));
        assertEquals("301", exchanged.get("out_product_id_"));
        assertEquals("农夫山泉桶装水18.9L", exchanged.get("out_product_name_"));
        assertEquals("2", exchanged.get("num"));
        assertEquals("1", exchanged.get("appendant_model"));
        assertEquals("换桶成功！", toast());
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void stationWithoutEmptyBucketsSaysSo() {
        // Only list_type 2 gets the empty list, so the customer picker still has rows.
        server.reply(BUCKETS, "list_type", "2", "{\"code\":\"0\",\"data\":{\"bucket_list\":[]}}");
        HuanTongActivity exchange = exchange();
        click(exchange, R.id.tv_chooseEmptyTong2_huantong);
        assertEquals("当前站点无商品空桶", toast());
        // The popup still opens, with zero rows, alongside the toast.
        assertEquals(0, ((ViewGroup) popup().findViewById(R.id.lin_add_chooseKongTong)).getChildCount());
    }
}
