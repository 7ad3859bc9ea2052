/*
 * Receives the loaded branch list as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

public interface BranchManagelCallBack {
    void getBranchListSuccess( Object...args);
}
