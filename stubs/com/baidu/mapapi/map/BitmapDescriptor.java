// Plain stand-in for the Baidu map SDK: a marker icon. This map draws no icons, so it holds no image.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
