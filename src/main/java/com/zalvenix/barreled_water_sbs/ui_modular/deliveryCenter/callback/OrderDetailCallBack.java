/*
 * Callbacks for the order detail screen: detail loaded, delivery confirmed, order finished and
 * order signed for.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface OrderDetailCallBack {
    //获取订单详细信息成功
    void getOrderDetailInfoSuccess(Object... data);
    //确认配送
    void comfirmDeliveryOrderSuccess(Object... object);
    //完成订单
    void finishOrderSuccess(Object... object);
    //签收订单成功
    void signOrderSuccess(Object... object);

}
