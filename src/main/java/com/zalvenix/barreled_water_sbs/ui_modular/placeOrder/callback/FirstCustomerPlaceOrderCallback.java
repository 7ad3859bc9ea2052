/*
 * Result callback for order info and user data, both passed as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface FirstCustomerPlaceOrderCallback {

    void postToGetOrderInfo(Object... values);

    void getUserData(Object... values);
}
