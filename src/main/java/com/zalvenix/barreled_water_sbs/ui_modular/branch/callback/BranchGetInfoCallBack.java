/*
 * Receives fetched data through a single untyped varargs method.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

public interface BranchGetInfoCallBack {
    void getData(Object... args);
}
