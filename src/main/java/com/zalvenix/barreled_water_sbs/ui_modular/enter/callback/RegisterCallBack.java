/*
 * Callback contract for registration steps, each taking untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.callback;

public interface RegisterCallBack {
    void getValidCode(Object ...agrs);

    void toRegister(Object ...agrs);
}
