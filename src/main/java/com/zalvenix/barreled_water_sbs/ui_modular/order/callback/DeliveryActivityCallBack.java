/*
 * Two untyped varargs hooks: fetched delivery-slip data, and a completed delivery.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.callback;

public interface DeliveryActivityCallBack {

    void  getDeliveryInfoSuccess(Object... objects);         //获取到的配送单信息

    void deliverySuccess(Object... objects);                 //配送成功
}
