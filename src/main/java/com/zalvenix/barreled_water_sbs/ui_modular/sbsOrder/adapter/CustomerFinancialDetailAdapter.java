/*
 * Renders customer finance entries in one of five modes chosen by index. Each mode shows one of
 * three row layouts, filled with different fields of CustomerFinancialDetailBean. Modes 0 to 2
 * show product rows with a price, an owed count or a plain count. Modes 3 and 4 show dated amount
 * rows.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerFinancialDetailBean;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;

public class CustomerFinancialDetailAdapter extends BaseQuickAdapter<CustomerFinancialDetailBean,BaseViewHolder> {
    CustomerFinancialDetailActivity activity;
    /**
     * Mode from 0 to 4; any other value leaves every row layout hidden. setIndex only stores the
     * value, so the rows change once they are bound again, for example after notifyDataSetChanged.
     */
    int index=0;
    public CustomerFinancialDetailAdapter(int layoutResId,CustomerFinancialDetailActivity activity){
        super(layoutResId);
        this.activity=activity;
    }
    public void setIndex(int index){
        this.index=index;
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomerFinancialDetailBean item) {
        // All three layouts are hidden first because a recycled row may still show the layout of
        // an earlier mode; then exactly one is made visible, since setGone with true means
        // visible.
        helper.setGone(R.id.lin_layout1_cfdi,false);
        helper.setGone(R.id.lin_layout2_cfdi,false);
        helper.setGone(R.id.lin_layout3_cfdi,false);
        if (index==0){
            helper.setGone(R.id.lin_layout1_cfdi,true);
            helper.setText(R.id.tv_name1_cfdi,item.getProduct_name());
            helper.setText(R.id.tv_priceforlayou1_cfdi,"单价："+item.getPrice());
            helper.setText(R.id.tv_countforlayou1_cfdi,"x"+item.getNum());
            helper.setText(R.id.tv_totalpriceforlayou1_cfdi,"¥"+item.getAmount());
        }else if (index==1){
            helper.setGone(R.id.lin_layout3_cfdi,true);
            helper.setText(R.id.tv_name3_cfdi,item.getProduct_name());
            helper.setText(R.id.tv_countforlayou3_cfdi,"x"+item.getOwe_num());
        }else if (index==2){
            helper.setGone(R.id.lin_layout3_cfdi,true);
            helper.setText(R.id.tv_name3_cfdi,item.getName());
            helper.setText(R.id.tv_countforlayou3_cfdi,"x"+item.getNum());
        }else if (index==3){
            helper.setGone(R.id.lin_layout2_cfdi,true);
            // Repayment rows ("还款") show that label instead of the category and a minus before the
            // amount, in the lv_oreder_detail color. Other rows show the category and the plain
            // amount in black. For example, a repayment of "20.00" shows "-20.00".
            helper.setText(R.id.tv_name2_cfdi,item.getAction_type_text().equals("还款")?"还款":item.getO_category_mame());
            helper.setText(R.id.tv_timeforlayou2_cfdi,item.getO_created_at());
            helper.setText(R.id.tv_priceforlayou2_cfdi,item.getAction_type_text().equals("还款")?("-"+item.getO_amount_yuan()):item.getO_amount_yuan());
            if (item.getAction_type_text().equals("还款")){
                helper.setTextColor(R.id.tv_priceforlayou2_cfdi,mContext.getResources().getColor(R.color.lv_oreder_detail));
            }else {
                helper.setTextColor(R.id.tv_priceforlayou2_cfdi,mContext.getResources().getColor(R.color.black));

            }
        }else if (index==4){
            helper.setGone(R.id.lin_layout2_cfdi,true);
            // Delivery entries always show the amount as an outgoing "-¥" value, with no check of
            // the type.
            helper.setText(R.id.tv_name2_cfdi,"配送订单："+item.getO_category_mame());
            helper.setText(R.id.tv_timeforlayou2_cfdi,item.getO_created_at());
            helper.setText(R.id.tv_priceforlayou2_cfdi,"-¥"+item.getO_amount_yuan());
        }
    }
}
