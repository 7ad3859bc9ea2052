/*
 * Contract for a commodity detail screen to receive, as varargs, the results of loading, saving,
 * toggling on-sale, deleting and listing categories.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.callback;

public interface CommodityDetailCallBack {

    public void commodityDetailSuccess(Object... datas);

    public void saveCommodityDetailSuccess(Object... datas);

    public void changeCommodityStateSuccess(Object... datas);

    public void deleteCommoditySuccess(Object... datas);

    public void getCategoryListSuccess(Object... datas);
}
