/*
 * Result callback delivering a financial list as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface ShowCustomerFinancialListCallback {
    void getFinancialList(Object... values);
}
