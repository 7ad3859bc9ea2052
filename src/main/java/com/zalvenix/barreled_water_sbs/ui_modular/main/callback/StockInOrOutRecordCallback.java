/*
 * Callback contract delivering loaded record data as untyped varargs arguments.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.callback;

public interface StockInOrOutRecordCallback {
    void getData(Object... args);
}
