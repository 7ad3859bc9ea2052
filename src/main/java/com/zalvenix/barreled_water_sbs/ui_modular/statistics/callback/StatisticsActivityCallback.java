/*
 * Receives the delivery ranking list and a load-more flag.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.callback;

public interface StatisticsActivityCallback {
    void getDeliveryStatisticsList(Object... objects);
}
