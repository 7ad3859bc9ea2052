// Plain stand-in for the Baidu map SDK: a view shown over the map at a point; BaiduMap.showInfoWindow puts the
// view into the MapView.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;

    public InfoWindow(View view, LatLng position, int yOffset) {
        // Here position and yOffset are ignored, while the Baidu SDK places the window by them.
        this.view = view;
    }
}
