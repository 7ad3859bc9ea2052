/*
 * Binds each MyTaskBean to a list row, choosing between two text layouts by comparing the item's
 * type string with one fixed value. Taps on a row are sent back to the MyTaskActivity passed to
 * the constructor, identified by the row's adapter position.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MyTaskBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.MyTaskActivity;

public class MyTaskAdapter extends BaseQuickAdapter<MyTaskBean, BaseViewHolder> {

    MyTaskActivity activity;

    int index = 0;

    public MyTaskAdapter(int layoutResId, MyTaskActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskBean item) {
        LinearLayout lin_item = helper.getView(R.id.lin_item_mti);
        lin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows are inserted or removed.
                activity.itemClick(helper.getAdapterPosition());
            }
        });

        // getType() must not be null, because equals is called on it.
        if (item.getType().equals("进货")) {
            helper.setText(R.id.tv_title_mti, item.getType());
            helper.setText(R.id.tv_msg1_mti, item.getTitle());
            helper.setText(R.id.tv_msg2_mti, "供应商：" + item.getSupply_name());
            helper.setText(R.id.tv_msg3_mti, "进货商品：" + item.getProduct_amount() + "件");
            helper.setText(R.id.tv_msg5_mti, item.getStatus_text());
            // setGone(id, false) hides the fourth line. This row layout shows only three detail
            // lines.
            helper.setGone(R.id.tv_msg4_mti, false);
            helper.setText(R.id.tv_time_mti, item.getCreated_time());
        } else {
            helper.setText(R.id.tv_title_mti, item.getType());
            helper.setText(R.id.tv_msg1_mti, item.getTitle());
            helper.setText(R.id.tv_msg2_mti, "调出站点：" + item.getOut_branch_name());
            helper.setText(R.id.tv_msg3_mti, "调入站点：" + item.getIn_branch_name());
            helper.setText(R.id.tv_msg4_mti, "调拨商品：" + item.getProduct_amount() + "件");
            // Both branches set the visibility of the fourth line because rows are recycled.
            // Without this, a row could keep the hidden state left by a previous item.
            helper.setGone(R.id.tv_msg4_mti, true);
            helper.setText(R.id.tv_msg5_mti, item.getStatus_text());
            helper.setText(R.id.tv_time_mti, item.getCreated_time());
        }

    }
}
