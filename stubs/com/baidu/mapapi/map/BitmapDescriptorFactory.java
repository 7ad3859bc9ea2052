// Plain stand-in for the Baidu map SDK: makes marker icons from a view or a drawable resource. This map draws no
// icons, so neither is rendered.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
