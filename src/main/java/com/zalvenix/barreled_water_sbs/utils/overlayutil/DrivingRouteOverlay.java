package com.zalvenix.barreled_water_sbs.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.zalvenix.barreled_water_sbs.R;

import java.util.List;

/**
 * Draws one driving route on a map: the route as a polyline, a start marker and an end marker.
 * Callers set it as the map's marker listener; it does not consume marker clicks.
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public void addToMap() {
        // Needs setData first and a route with at least one point; with one point both markers sit
        // on it.
        List<LatLng> points = routeLine.getPoints();
        baiduMap.addOverlay(new PolylineOptions().points(points));
        baiduMap.addOverlay(new MarkerOptions().position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start)));
        baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_end)));
    }

    /**
     * Centres the map on the middle of the route's bounding box, keeping the screen point the
     * caller chose for the centre.
     */
    public void zoomToSpan() {
        // Start from the opposite extremes so the first point sets all four bounds; with no points
        // the centre comes out as latitude 0, longitude 0.
        double north = -90, south = 90, east = -180, west = 180;
        for (LatLng p : routeLine.getPoints()) {
            north = Math.max(north, p.latitude);
            south = Math.min(south, p.latitude);
            east = Math.max(east, p.longitude);
            west = Math.min(west, p.longitude);
        }
        MapStatus status = new MapStatus.Builder()
                .target(new LatLng((north + south) / 2, (east + west) / 2))
                .targetScreen(baiduMap.getMapStatus().targetScreen)
                .build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // false lets the map go on with its own handling of the click.
        return false;
    }
}
