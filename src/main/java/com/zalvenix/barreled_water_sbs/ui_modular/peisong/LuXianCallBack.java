/*
 * Callback that hands a loaded route list back as untyped arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong;

public interface LuXianCallBack {
    void getLuXianList(Object ... object);
}
