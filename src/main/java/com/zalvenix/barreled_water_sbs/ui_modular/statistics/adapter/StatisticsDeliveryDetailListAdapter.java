/*
 * Shows one delivery person's goods as a ranked list, one DeliveryGoods per row. The row layout
 * comes from the constructor, and the activity is kept so that rank colors can be read from its
 * resources.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.DeliveryGoods;
import com.zhy.autolayout.utils.AutoUtils;

public class StatisticsDeliveryDetailListAdapter extends BaseQuickAdapter<DeliveryGoods, BaseViewHolder> {
    OrderListWaitDeliveryFragment fragment;
    Activity activity;

    public StatisticsDeliveryDetailListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryGoods item) {
        AutoUtils.autoSize(helper.getConvertView());
        // The rank shown is the row's adapter position plus one, so the row at position 0 shows
        // "1".
        helper.setText(R.id.tv_showRankingNum, "" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_showGoodsName, item.getItem_name());
        // Amount and unit are joined with no space, so a num of 12 and a unit of "x" show "12x".
        helper.setText(R.id.tv_showGoodsCount, item.getNum() + item.getUnit());
        TextView tv_showRankingNum = helper.getView(R.id.tv_showRankingNum);
        // Only positions 0, 1 and 2 get the first, second and third ranking colors; rows further
        // down set no color here.
        if (helper.getAdapterPosition() == 0) {
            tv_showRankingNum.setTextColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor));
        } else if (helper.getAdapterPosition() == 1) {
            tv_showRankingNum.setTextColor(activity.getResources().getColor(R.color.second_ranking));
        } else if (helper.getAdapterPosition() == 2) {
            tv_showRankingNum.setTextColor(activity.getResources().getColor(R.color.third_ranking));
        }
    }
}
