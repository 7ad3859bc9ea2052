/*
 * Receives the loaded bucket-return and bucket-deposit goods list as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback;

public interface ChooseTuiTongAndYaTongGoodsCallBack {
    //获取退桶和押桶商品列表成功
   void getTuiTongAndYaTongGoodsListSuccess(Object... data);
}
