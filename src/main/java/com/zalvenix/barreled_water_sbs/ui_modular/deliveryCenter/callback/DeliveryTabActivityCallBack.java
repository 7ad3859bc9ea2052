/*
 * Callbacks for the delivery tab screen: the delivery list and its orders, ending carts or orders,
 * dispatching, and bucket or card return information.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface DeliveryTabActivityCallBack {
    //进入界面的时候需要调用的接口
    void getDeliveryListSuccess(final Object... data);
    //跳转添加订单数据
    void getDeliveryOrderSuccess(final Object... data);
    //结束车单成功
    void endCartSuccess(Object... datas);
    //结束订单成功
    void oneKeyEndOrderSuccess(Object... datas);
    //添加订单成功
    void deliverySuccess(Object... datas);
    //得到退空桶和还空金的信息
    void getCardGoodsInfo(Object... datas);

}
