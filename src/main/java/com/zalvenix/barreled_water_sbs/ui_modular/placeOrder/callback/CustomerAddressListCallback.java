/*
 * Result callback delivering a customer address list as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface CustomerAddressListCallback {
    void getCustomerAddressList(Object... values);
}
