/*
 * Receives the server response after a branch field is saved.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

public interface BranchInfoChangeCallBack {
    void saveBranchInfo(Object... args);
}
