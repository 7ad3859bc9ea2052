/*
 * Robolectric tests of the SBS order detail screen, opened through OrderTest's openOrder: false
 * loads order 50003 and true loads the delivered order 50004. They check the rendered state,
 * receiver, goods, fee tags with their colours, services and buckets. They also check the location
 * report, the route drawn on the map, the navigation intent, copying the order number and calling
 * the receiver. The remaining tests cover the more menu, which sends handle requests and reloads
 * the detail, one retry when the detail reply has no data, and the actions hidden on a delivered
 * order.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.zalvenix.barreled_water_sbs.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SBSOrderDetailActivityTest extends OrderTest {

    /**
     * Counts recorded requests whose path matches exactly, so a test can measure how many requests
     * one step caused.
     */
    private int requests(String path) {
        int n = 0;
        for (BackendStandIn.Recorded request : server.requests()) {
            n += request.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void deliveryRowShowsOrderRouteAndActions() {
        SBSOrderDetailActivity detail = openOrder(false);
        assertEquals("50003", server.last(DETAIL).fields.get("order_id"));
        View root = detail.getWindow().getDecorView();
        assertEquals("待收尾款", text(root, R.id.tv_orderState_SBSOD));
        assertEquals("万塘路252号计量大厦3楼", text(root, R.id.tv_orderAddress_SBSOD));
        // The receiver is shown as the name, three spaces, and the last four digits of the phone.
        assertEquals("陈经理   尾号0013", text(root, R.id.tv_orderReceiver_SBSOD));
        assertEquals("2", text(root, R.id.tv_showYT_aod));
        assertEquals("66.00", text(root, R.id.tv_showQK_aod));
        View goods = ((ViewGroup) root.findViewById(R.id.lin_addOrderGoodsItem_SBSOD)).getChildAt(0);
        assertEquals("X5", text(goods, R.id.tv_showGoodsCount_goodsItem_sbs));
        // fee tags in the server's "r.g.b" colours, a minus amount as -¥
        ViewGroup fees = root.findViewById(R.id.lin_addFees_SBSOD);
        assertEquals(2, fees.getChildCount());
        TextView tag = fees.getChildAt(0).findViewById(R.id.tv_feesTitle_fees_item_SBSOD);
        assertEquals("电子票", tag.getText().toString());
        // Each fee tag's text colour comes from the server's colour and is fully opaque.
        assertEquals(0xFFFFFFFF, tag.getCurrentTextColor());
        // A negative amount is written with the minus sign before the currency sign.
        assertEquals("-¥22.00", text(fees.getChildAt(0), R.id.tv_feesMoney_fees_item_SBSOD));
        assertEquals(0xFF009688, ((TextView) fees.getChildAt(1).findViewById(R.id.tv_feesTitle_fees_item_SBSOD)).getCurrentTextColor());
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.lin_addService_SBSOD)).getChildCount());
        ViewGroup buckets = root.findViewById(R.id.lin_addBucket_SBSOD);
        assertEquals("¥30.00", text(buckets.getChildAt(0), R.id.tv_bucket_money_addBucket_sbsod));
        assertEquals("农夫山泉桶装水18.9L  换   怡宝桶装水18.9L", text(buckets.getChildAt(2), R.id.tv_bucket2_name_addBucket_sbsod));

        // the first fix is reported and the route runs from the saved position to the receiver
        assertEquals("120.1551", server.last("delivery/set-user-location").fields.get("coor[lng]"));
        List<Overlay> overlays = detail.mMapView.getMap().getOverlays();
        // The first map overlay is the route. Its first point is the saved position and its second
        // point is the receiver.
        Polyline route = (Polyline) overlays.get(0);
        assertEquals(30.2741, route.getPoints().get(0).latitude, 1e-9);
        assertEquals(30.2592, route.getPoints().get(1).latitude, 1e-9);

        click(detail, R.id.tv_toBDNavi);
        // Choosing in-app navigation starts an intent whose uri runs from the current position to
        // the receiver.
        tap(popup().findViewById(R.id.tv_useAPPnav_nav_choose));
        String navigation = shadowOf(detail).getNextStartedActivity().getData().toString();
        assertTrue(navigation, navigation.contains("origin=latlng:30.2741,120.1551|name:我的位置&destination=latlng:30.2592,120.1301|"));

        click(detail, R.id.tv_copyOrderiD_SBSOD);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SBS202612110007", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // CALL_PHONE is granted first, so the call button reaches its confirm dialog, which then
        // starts ACTION_CALL with a tel: uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.img_toCallReceiver_SBSOD);
        confirm();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000013", call.getDataString());
    }

    @Test
    public void moreMenuAddsFeesAndMarksUndeliverable() {
        SBSOrderDetailActivity detail = openOrder(false);
        more(detail, R.id.lin_weixiu_pop);
        assertEquals("维修服务", text(popup(), R.id.tv_editerTitle));
        // Confirming an empty editor is refused with a toast, and no handle request is sent.
        tap(popup().findViewById(R.id.tv_comfirm_edit_pop));
        assertEquals("请先输入", toast());
        assertNull(server.last(HANDLE));

        // The count is taken first so the assertion can prove a successful fee causes exactly one
        // detail reload.
        int loads = requests(DETAIL);
        ((TextView) popup().findViewById(R.id.et_showEditContent)).setText("8");
        tap(popup().findViewById(R.id.tv_comfirm_edit_pop));
        BackendStandIn.Recorded fee = server.last(HANDLE);
        // The repair option is sent as handle_type 7, with the typed amount as service_cost.
        assertEquals("7", fee.fields.get("handle_type"));
        assertEquals("50003", fee.fields.get("order_id"));
        assertEquals("8", fee.fields.get("service_cost"));
        assertEquals("服务添加成功", toast());
        assertEquals(loads + 1, requests(DETAIL));

        more(detail, R.id.lin_clean_pop);
        ((TextView) popup().findViewById(R.id.et_showEditContent)).setText("6");
        tap(popup().findViewById(R.id.tv_comfirm_edit_pop));
        // The cleaning option is sent as handle_type 6.
        assertEquals("6", server.last(HANDLE).fields.get("handle_type"));

        // undeliverable: the reason as note, and the delivery list is refreshed (event 6)
        int lists = requests("delivery/order-list");
        more(detail, R.id.lin_can_no_delivery_pop);
        ((TextView) popup().findViewById(R.id.et_showEditContent)).setText("客户不在家");
        tap(popup().findViewById(R.id.tv_comfirm_edit_pop));
        BackendStandIn.Recorded undeliverable = server.last(HANDLE);
        assertEquals("12", undeliverable.fields.get("handle_type"));
        assertEquals("客户不在家", undeliverable.fields.get("note"));
        assertEquals("操作成功", toast());
        // The delivery list is reloaded with request_type 2.
        assertEquals("2", server.last("delivery/order-list").fields.get("request_type"));
        assertTrue(requests("delivery/order-list") > lists);
    }

    @Test
    public void detailWithoutDataIsAskedForOnceMore() {
        // This reply applies only to order 50003 and has no data, so its message shows as a toast.
        server.reply(DETAIL, "order_id", "50003", "{\"code\":\"0\",\"msg\":\"订单不存在\"}");
        openOrder(false);
        assertEquals("订单不存在", toast());
        // The detail is requested exactly twice: the first load and one retry.
        assertEquals(2, requests(DETAIL));
    }

    @Test
    public void deliveredOrderIsReadOnly() {
        SBSOrderDetailActivity detail = openOrder(true);
        assertEquals("50004", server.last(DETAIL).fields.get("order_id"));
        assertEquals("周阿姨   尾号0014", text(detail.getWindow().getDecorView(), R.id.tv_orderReceiver_SBSOD));
        // A delivered order hides the more menu, empty-bucket removal and the financial change.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_toOperateMore_order_detail).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_deleteEmptyBucket_sodaaod).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_changeFinancial_sodaaod).getVisibility());
    }
}
