/*
 * Shows each string item as the text of one row in the given layout; DeliveryManageAdapter uses it
 * for its grid of preformatted "title：value" entries.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;

public class DeliveryManageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    int index = 0;
    Activity activity;

    public DeliveryManageListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_showDesc_dmic, item);
    }
}
