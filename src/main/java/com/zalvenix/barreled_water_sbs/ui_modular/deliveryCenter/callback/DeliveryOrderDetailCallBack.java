/*
 * Callbacks for the delivery order detail screen: its order list, order removal, empty-bucket and
 * payment figures, ending the cart, adding orders, and an int-typed action from tapping an order.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface DeliveryOrderDetailCallBack {
    //进入配送单详细成功获取订单列表，判断订单状态，需要作出不同的操作
    void getDeliveryOrderListSuccess(Object... data);
    //移除成功
    void removeOrderSuccess(Object... removePosition);
    //获取空桶，空卡信息
    void getDueAndRealTongSuccess(Object... data);
    //获取订单的应付和实付
    void getDueAndRealPaySuccess(Object... data);
    //结束车单成功
    void endCartSuccess(Object... object);
    //添加订单成功
    void addOrderSuccess(Object... data);
    //业务逻辑回调
    void orderItemClickSuccess(int type);
    //获取但还空卡的信息
    void getCardGoodsInfo(Object... data);
}
