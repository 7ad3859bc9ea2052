/*
 * Shows delivery staff ranked by delivery volume, one DeliveryRockBean per row. Each row also
 * builds a nested list of that person's goods by inflating a delivery_rocking_item view for each
 * entry. A tap on the detail text is passed to the adapter's child-click listener.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.statistics.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.order.fragment.OrderListWaitDeliveryFragment;
import com.zalvenix.barreled_water_sbs.ui_modular.statistics.bean.DeliveryRockBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class StatisticsDeliveryListAdapter extends BaseQuickAdapter<DeliveryRockBean, BaseViewHolder> {
    OrderListWaitDeliveryFragment fragment;
    Activity activity;

    public StatisticsDeliveryListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryRockBean item) {
        AutoUtils.autoSize(helper.getConvertView());
        // Fills the name and total count, and shows the rank as adapter position plus one, so
        // position 0 reads "第1名".
        helper.setText(R.id.tv_showDeliveryName, "配送员:" + item.getName());
        helper.setText(R.id.tv_showDeliveryRankings, "第" + (helper.getAdapterPosition() + 1) + "名");
        helper.setText(R.id.tv_showAllDeliveryCount, "总计配送量：" + item.getNum());

        LinearLayout lin_addRanking_item = helper.getView(R.id.lin_addRanking_item);
        // Rows are recycled, so the goods views added for an earlier item are cleared first;
        // without this they would stack up under the new item.
        lin_addRanking_item.removeAllViews();
        List<DeliveryRockBean.ItemListBean> item_list = item.getItem_list();
        // Adds one inflated view per goods entry, in list order; an empty item_list leaves the
        // container empty.
        for (int i = 0; i < item_list.size(); i++) {
            View inflate = activity.getLayoutInflater().inflate(R.layout.delivery_rocking_item, null);
            TextView tv_showRankingNum = inflate.findViewById(R.id.tv_showRankingNum);
            tv_showRankingNum.setText("" + (i + 1));
            // The first three goods entries get the first, second and third ranking colors; later
            // entries keep the layout's color.
            if (i == 0) {
                tv_showRankingNum.setTextColor(activity.getResources().getColor(R.color.colorDialogProgressBarColor));
            } else if (i == 1) {
                tv_showRankingNum.setTextColor(activity.getResources().getColor(R.color.second_ranking));
            } else if (i == 2) {
                tv_showRankingNum.setTextColor(activity.getResources().getColor(R.color.third_ranking));
            }
            TextView tv_showGoodsName = inflate.findViewById(R.id.tv_showGoodsName);
            tv_showGoodsName.setText(item_list.get(i).getItem_name());
            TextView tv_showGoodsCount = inflate.findViewById(R.id.tv_showGoodsCount);
            // Amount and unit are joined with no space, as in the detail adapter.
            tv_showGoodsCount.setText(item_list.get(i).getNum() + item_list.get(i).getUnit());
            lin_addRanking_item.addView(inflate);
        }
        // Registers the detail text so that taps reach the adapter's OnItemChildClickListener
        // along with the row position.
        helper.addOnClickListener(R.id.tv_toDetail_statistics);

    }
}
