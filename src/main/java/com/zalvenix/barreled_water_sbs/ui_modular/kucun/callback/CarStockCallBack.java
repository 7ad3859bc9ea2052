/*
 * Notifies a listener that car stock data arrived, passed as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback;

public interface CarStockCallBack {
    void getcarStockDataSuccess(Object... args);
}
