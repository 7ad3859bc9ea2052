/*
 * Receives the loaded branch information as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

//获取分公司信息 回调
public interface BranchInfolCallBack {
    void getBranchInfoSuccess( Object...args);
}
