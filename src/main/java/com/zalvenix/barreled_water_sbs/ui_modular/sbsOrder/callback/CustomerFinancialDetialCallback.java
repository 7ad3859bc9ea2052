/*
 * Two varargs hooks, one delivering financial detail data and one delivering a QK detail list.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface CustomerFinancialDetialCallback {
    void getData(Object... object);

    void getQKDetailList(Object... object);
}
