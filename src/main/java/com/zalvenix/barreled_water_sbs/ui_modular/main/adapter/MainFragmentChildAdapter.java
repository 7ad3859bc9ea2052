/*
 * Binds a list of strings to rows of the given layout; convert writes nothing, so every row shows
 * the layout exactly as inflated, whatever its item.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainFragmentChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Activity mContext;

    public MainFragmentChildAdapter(Activity context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
