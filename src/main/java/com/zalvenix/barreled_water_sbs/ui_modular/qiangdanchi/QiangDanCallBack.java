/*
 * Callback contract for loading the order list and for claiming one order, each with a success and
 * a failure method taking untyped arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.qiangdanchi;

public interface QiangDanCallBack {
    void getQDlistSuccess(Object... obj);
    void getQDlistFail(Object... obj);
    void qdSuccess(Object... obj);
    void qdFail(Object... obj);
}
