/*
 * Notifies a listener that store stock data arrived, passed as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback;

public interface StoreStockCallBack {
    void getstoreStockDataSuccess(Object... args);

}
