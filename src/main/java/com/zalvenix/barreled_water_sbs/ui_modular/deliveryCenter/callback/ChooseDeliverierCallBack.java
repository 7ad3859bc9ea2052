/*
 * Receives a loaded page of deliverers as untyped varargs from its caller.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface ChooseDeliverierCallBack {
    //获取配送员列表成功
    void getDeliverierListSuccess(Object... data);

}
