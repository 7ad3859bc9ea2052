/*
 * A single varargs hook through which loaded task data reaches an implementer.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback;

public interface MyTaskCallback {
    void getData(Object... object);
}
