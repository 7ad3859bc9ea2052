/*
 * Generic callback contract that passes any number of untyped values to its receiver.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.callback;

public interface CustomerManageCallback {
     void getData(Object... obj) ;
}
