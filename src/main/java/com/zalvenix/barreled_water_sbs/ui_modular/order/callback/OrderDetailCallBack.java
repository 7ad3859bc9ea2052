/*
 * Varargs hook delivering an order's fetched detail data to its screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.callback;

public interface OrderDetailCallBack {

        void  getOrderDetailInfoSuccess(Object... objects);         //获取的订单的详细信息

}
