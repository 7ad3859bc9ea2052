/*
 * Two listener hooks: one receives loaded items as varargs, one takes no arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback;

public interface ShenQingTiHuoCallBack {
    /**
     * 获取列表数据
     * @param args
     */
    void getData(Object... args);

    /**
     * 申请提货成功
     */
    void applySuccess();


}
