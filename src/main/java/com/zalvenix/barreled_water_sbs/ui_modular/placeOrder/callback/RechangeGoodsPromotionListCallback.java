/*
 * Result callback delivering a promotion list as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback;

public interface RechangeGoodsPromotionListCallback {
    void getPromotionList(Object... values);
}
