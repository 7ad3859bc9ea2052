package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.callback;

/**
 * Methods a screen implements to receive fetched user info and logout events.
 */
public interface HumanCenterCallBack {
    void getHumanInfoSuccess(Object... objects);
    void loginOut();
    void JGloginOut();
}
