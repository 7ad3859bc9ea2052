/*
 * Callback that hands a fetched goods list back, untyped, as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.callback;

public interface ChooseBHGoodsCallBack {

        void  getBHGoodsListSuccess(Object... objects);         //获取的送水类失去商品的列表
}
