/*
 * Callback with separate success and failure methods, each taking untyped arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

public interface PeiSongCallBack {
    void getQDlistSuccess(Object ... object);
    void getQDlistFail(Object ... object);
}
