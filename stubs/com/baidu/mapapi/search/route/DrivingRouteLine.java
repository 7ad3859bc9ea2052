// Plain stand-in for the Baidu map SDK: one driving route, as the points it runs through from start to end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {
    private final List<LatLng> points;

    DrivingRouteLine(List<LatLng> points) {
        this.points = points;
    }

    /** The route's points in order: the start first, then each pass-by point, the end last. */
    public List<LatLng> getPoints() {
        return points;
    }
}
