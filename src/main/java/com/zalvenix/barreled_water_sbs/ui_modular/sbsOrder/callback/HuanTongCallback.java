/*
 * Two varargs hooks: one delivers loaded data, the other reports that an application succeeded.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface HuanTongCallback {
    void getData(Object... object);

    void ApplySuccess(Object... object);
}
