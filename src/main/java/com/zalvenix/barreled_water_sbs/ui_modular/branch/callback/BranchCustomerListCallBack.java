/*
 * Receives a loaded branch customer list page as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

public interface BranchCustomerListCallBack {
    public void getBranchCustomerListSuccess(Object... args); //获取分公司客户列表成功回调
}
