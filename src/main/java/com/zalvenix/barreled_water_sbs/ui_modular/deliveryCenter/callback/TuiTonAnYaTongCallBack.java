/*
 * Results of the bucket-return and bucket-deposit actions, passed as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface TuiTonAnYaTongCallBack {
    //退桶成功
    void tuiTongSuccess(Object... data);
    //押桶成功
    void yaTongSuccess(Object... data);
}
