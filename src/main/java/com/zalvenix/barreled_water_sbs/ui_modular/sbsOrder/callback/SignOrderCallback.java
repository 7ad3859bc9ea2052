/*
 * A varargs data hook, plus a no-argument hook that fires once a sign request succeeds.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface SignOrderCallback {
    void getData(Object... object);

    /**
     * 签单请求成功
     */
    void signSuccess();
}
