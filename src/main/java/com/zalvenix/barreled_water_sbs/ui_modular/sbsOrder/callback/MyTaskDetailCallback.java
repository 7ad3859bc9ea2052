/*
 * A single varargs hook through which loaded task detail data reaches an implementer.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface MyTaskDetailCallback {
    void getData(Object... object);
}
