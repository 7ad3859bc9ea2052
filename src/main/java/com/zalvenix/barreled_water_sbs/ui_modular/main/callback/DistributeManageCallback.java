/*
 * Callback contract with a single untyped varargs hook for loaded data.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.callback;

public interface DistributeManageCallback {
    void getData(Object... args);

}
