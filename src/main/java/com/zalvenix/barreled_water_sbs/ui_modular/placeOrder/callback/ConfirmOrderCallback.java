/*
 * Result callback delivering address-list info as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface ConfirmOrderCallback {
    void getAddressListInfo(Object... values);
}
