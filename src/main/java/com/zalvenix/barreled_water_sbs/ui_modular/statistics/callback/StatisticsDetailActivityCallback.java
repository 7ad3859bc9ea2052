/*
 * Receives the goods list and the user of one delivery detail.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.callback;

public interface StatisticsDetailActivityCallback {
    void getDeliveryDetailStatisticsList(Object... objects);
}
