/*
 * Result callback for customer-group loading and new-customer creation, passed as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface ChooseNewOrderCustomerCallback {

    void getCustomerGroupSuccess(Object... values);
    void createNewCustomerSuccess(Object... values);
}
