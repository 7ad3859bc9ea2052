/*
 * Single-method callback that hands any number of untyped values to whoever implements it.
 */
package com.zalvenix.barreled_water_sbs.listener;

public interface ActivityNormalCallBack {
    void getData(Object... objects);
}
