/*
 * A single varargs hook through which loaded data is delivered to an implementer.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface FinancialActivityCallback {
    void getData(Object... object);
}
