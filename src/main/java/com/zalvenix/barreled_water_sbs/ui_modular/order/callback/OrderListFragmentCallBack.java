/*
 * Two untyped varargs hooks: one for selected orders, one for a successful list request.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.callback;

public interface OrderListFragmentCallBack {


    void  selectOrders(Object... objects);         //选择订单

    void OrderListSuccess(Object... objects);         //请求成功

}
