/*
 * Renders one customer order per row from the list given to the constructor. convert writes the
 * ship state, the ship time and a summary of item count and paid amount. It then builds a nested
 * view for every goods line of the order inside a LinearLayout. Those nested rows are inflated
 * through the owning activity's layout inflater, and their images are loaded by the Universal
 * Image Loader singleton.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.branch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerDetailBean;
import com.zalvenix.barreled_water_sbs.ui_modular.branch.activity.BranchCustomerDetailActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BranchCustomerDetailAdapter extends BaseQuickAdapter<CustomerDetailBean.OrdersItemsBean.ListBean,BaseViewHolder> {

    BranchCustomerDetailActivity mActivity;


    /**
     * The context argument is not kept; nested rows are inflated later through the activity
     * argument, so that argument must not be null.
     */
    public BranchCustomerDetailAdapter(Context context, int resLayout, List<CustomerDetailBean.OrdersItemsBean.ListBean> list,BranchCustomerDetailActivity activity) {
        super(resLayout,list);
        mActivity=activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailBean.OrdersItemsBean.ListBean item) {
        AutoUtils.autoSize(helper.getConvertView());
         helper.setText(R.id.tv_customerNane_OrderListItem,item.getShip_state_text());
         helper.setText(R.id.tv_time_OrderListItem,item.getShip_time_date());
         helper.setText(R.id.tv_showPayTotalAndCount_OrderListItem,"共"+item.getA_num()+"件商品  实付款："+item.getPay_amount()+"元");
        final LinearLayout linear = helper.getView(R.id.lin_additem_order_list);
        // A recycled row still holds the goods views of the order it showed before, so they are
        // cleared before rebuilding; otherwise goods from two orders would pile up in one row.
        if(linear.getChildCount()!=0){
            linear.removeAllViews();
        }
        // Adds one child view per entry of getItems(); an empty list leaves the container empty,
        // while a null list would throw on size().
        for(int i=0;i<item.getItems().size();i++){
            // With a null parent, the layout params of the inflated root are not applied, and the
            // child takes the container's defaults when it is added.
            View view = mActivity.getLayoutInflater().inflate(R.layout.branch_customer_detail_item_item, null);
            TextView tv_showcustomerGoodsPrice = view.findViewById(R.id.img_showcustomerGoodsPrice);
            tv_showcustomerGoodsPrice.setText(item.getItems().get(i).getSubamount());
            TextView tv_showcustomerGoodsNam = view.findViewById(R.id.img_showcustomerGoodsName);
            tv_showcustomerGoodsNam.setText(item.getItems().get(i).getItem_name());
            TextView tv_showcustomerGoodsNum = view.findViewById(R.id.img_showcustomerGoodsNum);
            // The quantity follows an X prefix, so a num of 2 reads X2.
            tv_showcustomerGoodsNum.setText("X"+item.getItems().get(i).getNum());
            // The image view is looked up inside the freshly inflated child, so each goods line
            // gets its own load target.
            ImageLoader.getInstance().displayImage(item.getItems().get(i).getUrl(), (ImageView) view.findViewById(R.id.img_showcustomerGoodsImage));
            linear.addView(view);

        }


    }


}
