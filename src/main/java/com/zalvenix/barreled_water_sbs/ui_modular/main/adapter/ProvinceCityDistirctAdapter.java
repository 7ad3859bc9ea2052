/*
 * List adapter on BaseQuickAdapter. The superclass inflates the province_city_distirct layout for
 * each row, and convert writes the bound ProvinceInfo's name into that row's title TextView,
 * keeping no other state.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.ProvinceInfo;

public class ProvinceCityDistirctAdapter extends BaseQuickAdapter<ProvinceInfo, BaseViewHolder> {
    public ProvinceCityDistirctAdapter() {
        super(R.layout.province_city_distirct);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceInfo item) {
        helper.setText(R.id.tv_titleName_provinceChoose,  item.getName());
    }
}
