/*
 * Callbacks the add-orders screen receives: waiting orders loaded, selected orders added, and the
 * select-all control refreshed.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface AddOrderIntoDeliveryCallBack {
    //获得等待配送订单成功
    void getWaitingDeliveryOrderListSuccess(Object... data);
    //批量添加订单进配送单成功
    void orderAddToDeliverySuccess(Object... object);
    //控制全选按钮
    void checkIsAllCheck(Object... objects);
}
