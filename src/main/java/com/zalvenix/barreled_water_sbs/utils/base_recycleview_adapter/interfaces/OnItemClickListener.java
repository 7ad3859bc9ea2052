package com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.interfaces;

import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;

/**
 * Tap on a row of a CommonBaseAdapter: its holder, its item and its position.
 */
public interface OnItemClickListener<T> {
    /**
     * position is the row's adapter position at the moment of the tap.
     */
    void onItemClick(ViewHolder viewHolder, T data, int position);
}
