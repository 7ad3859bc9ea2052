/*
 * Receives the loaded app account list, passed as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

public interface BranchApplCallBack {
    public void getBranchAppListSuccess(Object... args);//获取应用账号列表成功
}
