/*
 * Result callback delivering a goods list as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface RechangeGoodsListCallback {
    void getGoodsList(Object... values);
}
