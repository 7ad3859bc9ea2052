package com.zalvenix.barreled_water_sbs.common;

/**
 * Answer of a dialog or popup: confrim for its confirm action, cancel for its cancel action, each
 * with whatever values the dialog hands back.
 */
public interface DialogCallBack {
    /**
     * Called with no values, the method receives an empty array.
     */
    void confrim(Object... objects);

    void cancel(Object... objects);
}
