// Plain stand-in for the Baidu map SDK: a line on the map through the given points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    private final List<LatLng> points;

    Polyline(String id, List<LatLng> points) {
        super(id);
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
