/*
 * Callback through which a promotion-list result is handed back as loose arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.marketingPromotion.callback;

public interface PromotionManageCallBack {

     void PromotionListSuccess(Object... object);

}
