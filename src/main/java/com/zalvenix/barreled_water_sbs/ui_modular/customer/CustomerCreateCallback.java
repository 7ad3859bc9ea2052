/*
 * Callback for reporting a created customer, with any result values passed as varargs.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer;

public interface CustomerCreateCallback {
    void customerCreateSuccess(Object... t);
}
