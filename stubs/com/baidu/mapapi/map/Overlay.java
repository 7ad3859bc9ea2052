// Plain stand-in for the Baidu map SDK: something added to a BaiduMap (a marker or a polyline).
package com.baidu.mapapi.map;

public abstract class Overlay {
    private final String id;

    Overlay(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
