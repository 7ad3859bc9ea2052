/*
 * Callback contract delivering detail data to its implementer as untyped varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.callback;

public interface CashRecriverDetailCallback {
    void getData(Object... args);
}
