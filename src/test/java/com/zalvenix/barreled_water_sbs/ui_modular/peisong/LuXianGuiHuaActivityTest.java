/*
 * Drives the delivery route map from the delivery tab and checks it against the recorded server
 * traffic. The openRoute helper reaches the map screen through the main screen, and both tests
 * start there. The first test reads the stop request and walks the Baidu map overlays to separate
 * stop markers from the route line. It then follows one stop's info window and order popup into
 * the order detail screen. The second test gives an empty stop list, then posts an EventBus event
 * that should close the map.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LuXianGuiHuaActivityTest extends AppTest {
    /**
     * Path of the stop-coordinate request; server.last finds requests by this path, and the second
     * test also sets its reply by it.
     */
    private static final String STOPS = "delivery/order-receive-addr-coor-list";

    /** The route map: the float button of the delivery tab. */
    private LuXianGuiHuaActivity openRoute() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_peisong);
        page(main, PeiSongFragment.class).findViewById(R.id.tv_showLXGH_psf).performClick();
        return follow(main);
    }

    /**
     * Joins latitude and longitude with a comma using Java's double formatting, so 30.279 prints
     * as "30.279" and whole points compare as plain strings.
     */
    private static String point(LatLng p) {
        return p.latitude + "," + p.longitude;
    }

    @Test
    public void routeThroughTheStopsAndAStopsOrders() {
        LuXianGuiHuaActivity route = openRoute();
        BackendStandIn.Recorded request = server.last(STOPS);
        assertEquals("12", request.fields.get("branch_id"));
        assertEquals("30.2741", request.fields.get("coordinate[lat]"));
        assertEquals("120.1551", request.fields.get("coordinate[lng]"));
        assertEquals("2", request.fields.get("coordinate[lbs_platform]"));

        MapView mapView = route.findViewById(R.id.map_view);
        BaiduMap map = mapView.getMap();
        List<Marker> stops = new ArrayList<>();
        Polyline line = null;
        for (Overlay overlay : map.getOverlays()) {
            // Only markers with a title count as stops; untitled markers are passed over so they
            // do not change the count of two.
            if (overlay instanceof Marker && ((Marker) overlay).getTitle() != null) {
                stops.add((Marker) overlay);
            } else if (overlay instanceof Polyline) {
                line = (Polyline) overlay;
            }
        }
        assertEquals(2, stops.size());
        assertEquals("30.279,120.142", point(stops.get(1).getPosition()));
        // from the courier's position through each stop, ending at the last
        List<String> points = new ArrayList<>();
        for (LatLng p : line.getPoints()) {
            points.add(point(p));
        }
        // Four points for two stops: the first equals the coordinate sent in the request above,
        // and the last stop is repeated as the end point.
        assertEquals("[30.2741,120.1551, 30.2592,120.1301, 30.279,120.142, 30.279,120.142]", points.toString());

        // Tapping the second stop, the one at 30.279,120.142, opens its info window and the popup
        // that lists that stop's orders.
        map.clickMarker(stops.get(1));
        settle();
        // the stop's info window over the map
        assertEquals("教工路18号", ((TextView) mapView.getChildAt(mapView.getChildCount() - 1)).getText().toString());
        ViewGroup orders = popup()
                .findViewById(R.id.lin_addchild);
        assertEquals("教工路18号 孙先生 13900000015", text(orders.getChildAt(0), R.id.tv_showAddress));
        // Tapping an order's address line starts the detail screen for that order, here order
        // 50005 in state 1.
        orders.getChildAt(0).findViewById(R.id.tv_showAddress).performClick();
        Intent detail = shadowOf(route).getNextStartedActivity();
        assertEquals(SBSOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(50005, detail.getIntExtra("orderId", 0));
        assertEquals(1, detail.getIntExtra("orderState", 0));
    }

    @Test
    public void noStopsFindNoRouteAndASignedOrderClosesTheMap() {
        // An empty stop list, so the screen reports that no result was found.
        server.reply(STOPS, "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[]}}");
        LuXianGuiHuaActivity route = openRoute();
        assertEquals("抱歉，未找到结果", toast());

        // The map screen listens on the default EventBus; posting code 14 with an empty text is
        // enough to finish it.
        EventBus.getDefault().post(new MessageEvent(14, ""));
        assertTrue(route.isFinishing());
    }
}
