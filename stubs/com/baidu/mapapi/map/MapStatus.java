// Plain stand-in for the Baidu map SDK: what the map shows: the point at its centre (target) and where on the
// screen that point sits (targetScreen); null = not set.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    /**
     * Only the target is kept. The Baidu SDK's MapStatus also holds zoom, rotation and overlook.
     */
    public final LatLng target;
    public final Point targetScreen;

    MapStatus(LatLng target, Point targetScreen) {
        this.target = target;
        this.targetScreen = targetScreen;
    }

    public static class Builder {
        private LatLng target;
        private Point targetScreen;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, targetScreen);
        }
    }
}
