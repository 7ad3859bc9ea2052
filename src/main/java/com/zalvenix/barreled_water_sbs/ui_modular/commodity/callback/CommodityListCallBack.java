/*
 * Contract for receiving a loaded page of commodities as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.callback;

public interface CommodityListCallBack {

    public void CommodityListSuccess(Object... datas);

}
