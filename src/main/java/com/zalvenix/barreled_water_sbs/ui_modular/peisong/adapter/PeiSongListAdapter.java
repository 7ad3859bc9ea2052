/*
 * Binds each delivery order to a row. convert fills in the flag icons, pay-state badge, address,
 * customer with a masked phone, countdown, distance, amount, deliverer and remark. It then builds
 * the goods, bucket and service sections through addLines. Button visibility follows the state the
 * fragment sets with setOrderState. The button handlers pass the row's order to PeiSongFragment,
 * which does the cancelling, reassigning and finance steps.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PeiSongListBean;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.PeiSongFragment;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per delivery order; the cancel, reassign and finance buttons go back to the owning
 * fragment and show only on pending orders (state 2).
 */
public class PeiSongListAdapter extends BaseQuickAdapter<PeiSongListBean, BaseViewHolder> {
    /**
     * Receives the cancel, reassign and finance actions, and provides the activity that the cancel
     * dialog is shown in.
     */
    PeiSongFragment fragment;
    /**
     * The fragment's request_type: 2 pending, 3 delivered.
     */
    int state = 2;

    public PeiSongListAdapter(int layoutResId, PeiSongFragment fragment) {
        super(layoutResId);
        this.fragment = fragment;
    }

    /**
     * Only rows bound afterwards use the new state; rows already on screen keep their buttons
     * until they are rebound.
     */
    public void setOrderState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder holder, PeiSongListBean item) {
        // setGone shows the view when its condition is true, so each icon appears only for a value
        // of exactly 1.
        holder.setGone(R.id.img_showIsJiOrder_qdl, item.getExpedited() == 1);
        holder.setGone(R.id.img_showCanNotDelivery_qdl, item.getUnnormal() == 1);
        int payStateImage = getPayStateImage(item.getShop_pay_state());
        // Hidden for any unknown pay state, which getPayStateImage reports as 0, so no drawable 0
        // is ever set.
        holder.setGone(R.id.img_showorderState, payStateImage != 0);
        if (payStateImage != 0) {
            holder.setImageResource(R.id.img_showorderState, payStateImage);
        }
        holder.setText(R.id.tv_showOrderAddress_qdli, item.getReceive_address());
        // A null phone becomes empty so the substring cannot fail; a number shorter than four
        // digits is shown whole.
        String phone = item.getReceive_phone() == null ? "" : item.getReceive_phone();
        // Only the last four digits of the phone are shown, e.g. "13812345678" gives "尾号5678".
        holder.setText(R.id.tv_customerDetail_psl, item.getClient_name() + "   尾号" + phone.substring(Math.max(0, phone.length() - 4)));
        holder.setText(R.id.tv_showOrderLessTime_qdli, item.getCountdown());
        holder.setText(R.id.tv_showOrderDistance_qdli, item.getDistance());
        holder.setText(R.id.tv_yingToPay_psl, "¥" + item.getShop_amount());
        holder.setGone(R.id.lin_showDelivery, !StringUtils.isEmpty(item.getDelivery_user_name()));
        // A null name prints as "null" here, but the line above has already hidden that part of
        // the row.
        holder.setText(R.id.tv_delivery_psl, "" + item.getDelivery_user_name());
        holder.setGone(R.id.lin_showOrderRemark_qdl, !StringUtils.isEmpty(item.getShop_message()));
        holder.setText(R.id.tv_remark_psl, "" + item.getShop_message());

        // Each line is {name, count}; a null product list leaves it empty, and addLines then hides
        // the section.
        List<String[]> goods = new ArrayList<>();
        if (item.getProduct() != null) {
            for (PeiSongListBean.ProductBean product : item.getProduct()) {
                goods.add(new String[]{product.getOut_product_name(), "X" + product.getNum()});
            }
        }
        addLines(holder, R.id.lin_addGoodsList_QDL, R.id.lin_addGoodsList_child_QDL, goods);
        List<String[]> buckets = new ArrayList<>();
        if (item.getAppendant() != null) {
            for (SBSOrderDetailBean.AppendantBean bucket : item.getAppendant()) {
                // Title "A", product "B" and num 2 give the line "A:B" and "X2".
                buckets.add(new String[]{bucket.getTitle() + ":" + bucket.getOut_product_name(), "X" + bucket.getNum()});
            }
        }
        addLines(holder, R.id.lin_addToneList_QDL, R.id.lin_addToneList_child_QDL, buckets);
        List<String[]> services = new ArrayList<>();
        if (item.getService() != null) {
            for (PeiSongListBean.ServiceBean service : item.getService()) {
                services.add(new String[]{service.getService_title(), "¥" + service.getService_cost()});
            }
        }
        addLines(holder, R.id.lin_addServiceList_QDL, R.id.lin_addServiceList_child_QDL, services);

        // All three buttons show only while state is 2; with state 3 (delivered) they are hidden.
        holder.setGone(R.id.tv_cancelOrder_qdli, state == 2);
        holder.setGone(R.id.tv_zpOrder_qdli, state == 2);
        holder.setGone(R.id.tv_toFinancial_psl, state == 2);
        // Listeners are set again on every bind, so a recycled row acts on the order it now shows,
        // not on the one before.
        initListener(holder, item);
    }

    /**
     * Fills a section with one name/count line each, hiding the section when there are none;
     * earlier lines are removed first, since rows are recycled.
     */
    private void addLines(BaseViewHolder holder, int sectionId, int childId, List<String[]> lines) {
        holder.setGone(sectionId, lines.size() > 0);
        LinearLayout child = holder.getView(childId);
        child.removeAllViews();
        for (String[] line : lines) {
            // Inflated with child as parent but not attached, so its layout params fit the
            // LinearLayout before addView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.goodslist_item_sbs, child, false);
            ((TextView) view.findViewById(R.id.tv_showGoodsName_goodsItem_sbs)).setText(line[0]);
            ((TextView) view.findViewById(R.id.tv_showGoodsCount_goodsItem_sbs)).setText(line[1]);
            child.addView(view);
        }
    }

    /**
     * Pay states "0" unpaid, "1" paid, "4" balance due, "5" refunded; 0 for any other.
     */
    private int getPayStateImage(String payState) {
        if ("0".equals(payState)) {
            return R.drawable.weifukuan_order_state;
        } else if ("1".equals(payState)) {
            return R.drawable.yifukuan_order_state;
        } else if ("4".equals(payState)) {
            return R.drawable.daishouweikuan_order_state;
        } else if ("5".equals(payState)) {
            return R.drawable.yituikuankuan_order_state;
        }
        // 0 is the no-image marker that convert tests before it sets a drawable.
        return 0;
    }

    private void initListener(BaseViewHolder holder, PeiSongListBean item) {
        holder.getView(R.id.tv_cancelOrder_qdli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is cancelled only after the dialog is confirmed; the cancel button
                // does nothing.
                DialogUtils.showNormalDialog(fragment.getActivity(), "是否确定取消该订单？", new DialogCallBack() {
                    @Override
                    public void confrim(Object... params) {
                        fragment.cancelOrder(item);
                    }

                    @Override
                    public void cancel(Object... params) {
                    }
                });
            }
        });
        holder.getView(R.id.tv_zpOrder_qdli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reassigning passes this row's order straight to the fragment, with no
                // confirmation.
                fragment.getZPDeliverylist(item);
            }
        });
        holder.getView(R.id.tv_toFinancial_psl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finance button likewise hands the order over with no dialog.
                fragment.toComfirmFinancialActivity(item);
            }
        });
    }
}
