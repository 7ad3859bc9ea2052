/*
 * Result callback for the goods list, last order info and confirmed choice, each as untyped
 * varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface AddGoodsNewOrderCustomerCallback {

    void getGoodsList(Object... values);

    void getLastOrderInfoSuccess(Object... values);

    void confirmChoose(Object... values);
}
