/*
 * Declares the callbacks through which sign-in data, location results, push setup, sign-in
 * completion and push logout reach the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.dakai.callback;

public interface SignInActivityCallBack {
    void getSignInDate(Object... objs);

    void getLoactionSuccess(Object... objs);

    void getLoactionFail(Object... objs);

    void setPushInfoSuccess(Object... objs);

    void signSuccess(int type);

    void JGloginOut();

}
