/*
 * Binds StockInOrOutRecordBean rows for StockInOrOutRecordActivity, with one adapter serving three
 * row layouts chosen by the index field. Each bind hides the optional views, fills the name and
 * time, then shows and fills only what the current mode needs; the activity supplies resources for
 * the status colour.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.StockInOrOutRecordBean;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.StockInOrOutRecordActivity;

public class StockInOrOutRecordAdapter extends BaseQuickAdapter<StockInOrOutRecordBean, BaseViewHolder> {

    StockInOrOutRecordActivity activity;
    /**
     * Display mode, read on every bind: 1 is application records, 2 shows one goods count, and any
     * other value shows goods plus empty-barrel counts.
     */
    int index=1;
    public StockInOrOutRecordAdapter(int layoutResId, StockInOrOutRecordActivity activity) {
        super(layoutResId);
        this.activity=activity;
    }

    /**
     * Only rows bound after this call use the new mode; rows already on screen keep their old
     * layout until they are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(final BaseViewHolder helper, StockInOrOutRecordBean item) {

        // Views are recycled, so every optional view is hidden first (setGone with false means
        // gone), and each branch turns back on only the views it fills.
        helper.setGone(R.id.tv_msg3_mti,false);
        helper.setGone(R.id.tv_msg4_mti,false);
        helper.setGone(R.id.tv_msg5_mti,false);
        helper.setGone(R.id.tv_title_mti,false);
        helper.setText(R.id.tv_msg1_mti,item.getRecord_name());
        helper.setText(R.id.tv_time_mti,item.getBegin_time());

        if (index==1){//申请记录
            helper.setGone(R.id.tv_msg3_mti,true);
            helper.setGone(R.id.tv_msg4_mti,true);
            helper.setGone(R.id.tv_msg5_mti,true);

            helper.setText(R.id.tv_msg2_mti,"申请商品："+item.getNumber1());
            helper.setText(R.id.tv_msg3_mti,"回厂空桶："+item.getNumber2());
            helper.setText(R.id.tv_msg4_mti,"申请人："+item.getApplicant());
            helper.setText(R.id.tv_msg5_mti,item.getStatus());
            TextView temps=helper.getView(R.id.tv_msg5_mti);
            // The status text colour comes from the green2 resource looked up through the
            // activity.
            temps.setTextColor(activity.getResources().getColor(R.color.green2));

        }else if (index==2){
            helper.setGone(R.id.tv_title_mti,true);
            // The title badge is the first character of the record name, so the name must be
            // non-empty here and in the last branch.
            helper.setText(R.id.tv_title_mti,""+item.getRecord_name().substring(0,1));
            helper.setText(R.id.tv_msg2_mti,"申请商品："+item.getNumber());
        }else {
            helper.setGone(R.id.tv_title_mti,true);
            helper.setGone(R.id.tv_msg3_mti,true);
            helper.setText(R.id.tv_title_mti,""+item.getRecord_name().substring(0,1));
            helper.setText(R.id.tv_msg2_mti,"回库商品："+item.getNumber1());
            helper.setText(R.id.tv_msg3_mti,"回库空桶："+item.getNumber2());
        }
    }
}
