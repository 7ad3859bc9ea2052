/*
 * Callback through which the order-address screen receives fetched address data as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.callback;

public interface ChangeOrderAddressCallBack {

    void  getAddressInfoSuccess(Object... objects);         //获取的订单地址信息
}
