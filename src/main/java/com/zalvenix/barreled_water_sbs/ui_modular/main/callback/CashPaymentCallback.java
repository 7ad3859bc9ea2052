/*
 * Callback contract for payment data and city-list results, passed as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.callback;

public interface CashPaymentCallback {
    void getData(Object... args);
    void getCityListSuccess(Object... args);

}
