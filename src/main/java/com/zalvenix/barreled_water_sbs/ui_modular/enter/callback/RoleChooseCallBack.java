/*
 * Callback for role-choice results: list loaded, role selected, push info set.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.callback;

public interface RoleChooseCallBack {

    void getRoleListSuccess(Object ...agrs);

    void selectRoleSuccess(Object ...agrs);

    void setPushInfoSuccess(Object ...agrs);

}
