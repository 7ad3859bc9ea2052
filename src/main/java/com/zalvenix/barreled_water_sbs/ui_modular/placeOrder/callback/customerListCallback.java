/*
 * Result callback delivering a customer info list as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface customerListCallback {

    void getCustomerInfoList(Object... values);

}
