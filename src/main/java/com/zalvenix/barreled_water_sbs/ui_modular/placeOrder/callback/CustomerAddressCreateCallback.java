/*
 * Result callback for a created customer address, passed as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface CustomerAddressCreateCallback {
    void getCustomerAddressCreateSuccess(Object... values);
}
