/*
 * Notifies a listener that a goods application succeeded, passing any arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback;

public interface ApplyGoodActivityCallBack {
    void applySuccess(Object... args);
}
