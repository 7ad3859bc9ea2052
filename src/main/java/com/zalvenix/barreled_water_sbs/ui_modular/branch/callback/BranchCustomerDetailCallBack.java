/*
 * Receives a loaded branch customer detail and the result of deleting a customer.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.callback;

public interface BranchCustomerDetailCallBack {
    public void getBranchCustomerDetailSuccess(Object... args);//获取分公司客户详情成功回调
    public void deleteSUccess(Object... args);//删除客户成功回调
}
