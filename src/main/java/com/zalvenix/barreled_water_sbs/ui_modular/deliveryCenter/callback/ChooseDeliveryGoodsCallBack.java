/*
 * Receives a loaded page of delivery-centre goods as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface ChooseDeliveryGoodsCallBack {
    //获取配送中心的商品
    void getDeliveryGoodsListSuccess(Object... data);
}
