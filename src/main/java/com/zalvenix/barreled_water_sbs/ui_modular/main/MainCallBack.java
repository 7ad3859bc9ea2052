/*
 * Defines a callback that delivers main-screen data as varargs objects.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main;

public interface MainCallBack {
    void getMainData(Object... objects);
}
