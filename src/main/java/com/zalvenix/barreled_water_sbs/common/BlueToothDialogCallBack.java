package com.zalvenix.barreled_water_sbs.common;

/**
 * Answer of the printer chooser: the row the user tapped (its position in the list shown), or
 * one of its two buttons.
 */
public interface BlueToothDialogCallBack {
    void selectItem(int position);

    /**
     * The two buttons carry no position, so each has its own method.
     */
    void reSearch();

    void cancel();
}
