/*
 * Varargs hooks that report order-detail load success or failure, a successful service add, and
 * serviceBack.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface SBSOrderDetailCallback {
    void getOrderDetailSuccess(Object... object);

    void getOrderDetailFail(Object... object);

    void serviceAddSuccess(Object... object);

    void serviceBack(Object... object);
}
