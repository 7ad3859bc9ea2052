/*
 * Two callbacks for LoginController's successful login and push-info replies.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

public interface LoginCallBack {
    void loginSuccess(Object... data);

    void setPushInfoSuccess(Object... data);
}
