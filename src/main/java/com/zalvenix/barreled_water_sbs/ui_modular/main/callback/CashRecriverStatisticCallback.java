/*
 * Callback contract with separate untyped varargs hooks for data and for detail data.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.callback;

public interface CashRecriverStatisticCallback {
    void getData(Object... args);
    void getDetailData(Object... args);
}
