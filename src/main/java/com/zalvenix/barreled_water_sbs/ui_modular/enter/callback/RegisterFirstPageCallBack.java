/*
 * One-method callback to move past a first registration page.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.callback;

public interface RegisterFirstPageCallBack {
    void toNext(Object ...agrs);
}
