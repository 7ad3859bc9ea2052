/*
 * Binds delivery orders (PeiSongListBean) to rows of a dispatch list and routes each row's actions
 * back to DistributeManageActivity. convert sets the status images, payment-state image, address,
 * branch, countdown and a shortened customer phone. It then calls initDetail, which inflates the
 * product, add-on and service lines, and initListener, which attaches the click handlers. The
 * state set through setOrderState switches the rows between modes: in state 1 they show a
 * selection checkbox, both action buttons and the expedited image. Calling a customer goes through
 * a confirm dialog and a runtime CALL_PHONE check, with a fallback to the app settings page when
 * the permission is denied.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.adapter;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PeiSongListBean;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderListBean;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.DistributeManageActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NormalUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

public class DistributeManageAdapter extends BaseQuickAdapter<PeiSongListBean, BaseViewHolder> {

    int index = 1;
    DistributeManageActivity activity;
    /**
     * Read on every bind; rows already on screen change only after they are bound again.
     */
    int state;

    public DistributeManageAdapter(int layoutResId, DistributeManageActivity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrderState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiSongListBean item) {
        // The checked mark is restored from the bean on each bind because the CheckBox is a
        // recycled view; the bean holds the selection, and the click handler reports changes to
        // the activity.
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_chooseToDistrbute_psl);
        if (state == 1) {
            helper.setGone(R.id.cb_chooseToDistrbute_psl, true);
            if (item.isHasChooseDistribute()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            helper.setGone(R.id.cb_chooseToDistrbute_psl, false);
        }


        // getUnnormal() == 1 shows the can't-deliver image; any other value hides it.
        if (item.getUnnormal() == 1) {
            helper.setGone(R.id.img_showCanNotDelivery_qdl, true);
        } else {
            helper.setGone(R.id.img_showCanNotDelivery_qdl, false);
        }

        // In state 1 the tv_cancelOrder_qdli and tv_zpOrder_qdli buttons are shown, and the
        // expedited image follows getExpedited() == 1; in any other state both buttons are removed
        // and the expedited image is not set here.
        if (state == 1) {
            helper.setGone(R.id.tv_cancelOrder_qdli, true);
            helper.setGone(R.id.tv_zpOrder_qdli, true);
            if (item.getExpedited() == 1) {
                helper.setGone(R.id.img_showIsJiOrder_qdl, true);
            } else {
                helper.setGone(R.id.img_showIsJiOrder_qdl, false);
            }
        } else {
            helper.setGone(R.id.tv_zpOrder_qdli, false);
            helper.setGone(R.id.tv_cancelOrder_qdli, false);
        }

        // StringUtils.isEmpty treats null and "" alike, so an order with no courier name hides the
        // courier line; the text below is still set, and a null name would read "null" inside the
        // hidden container.
        if (StringUtils.isEmpty(item.getDelivery_user_name())) {
            helper.setGone(R.id.lin_showDelivery, false);
        } else {
            helper.setGone(R.id.lin_showDelivery, true);
        }

        helper.setText(R.id.tv_delivery_psl, "" + item.getDelivery_user_name());
        helper.setText(R.id.tv_remark_psl, "" + item.getShop_message());

        // The remark line follows the same rule: it is shown only for a non-empty shop message.
        if (StringUtils.isEmpty(item.getShop_message())) {
            helper.setGone(R.id.lin_showOrderRemark_qdl, false);
        } else {
            helper.setGone(R.id.lin_showOrderRemark_qdl, true);
        }

        // Maps payment state codes "0", "1", "4" and "5" to their status drawables; for any other
        // code no image is set, so the view keeps what it showed before.
        if (item.getShop_pay_state().equals("0")) {
            helper.setImageResource(R.id.img_showorderState, R.drawable.weifukuan_order_state);
        } else if (item.getShop_pay_state().equals("1")) {
            helper.setImageResource(R.id.img_showorderState, R.drawable.yifukuan_order_state);
        } else if (item.getShop_pay_state().equals("4")) {
            helper.setImageResource(R.id.img_showorderState, R.drawable.daishouweikuan_order_state);
        } else if (item.getShop_pay_state().equals("5")) {
            helper.setImageResource(R.id.img_showorderState, R.drawable.yituikuankuan_order_state);
        }
        helper.setText(R.id.tv_yingToPay_psl, "" + item.getShop_amount());

        helper.setText(R.id.tv_showOrderAddress_qdli, item.getReceive_address());
        helper.setText(R.id.tv_showOrderLessTime_qdli, item.getShop_branch_name());
        helper.setText(R.id.tv_showOrderDistance_qdli, item.getCountdown());
        TextView tvShowCustomerDetail = (TextView) helper.getView(R.id.tv_customerDetail_psl);

        // Shows the client name plus the last four characters of the receive phone; for an
        // 11-digit number, substring(7, 11) keeps the final four. A phone of four characters or
        // fewer is shown whole.
        if (item.getReceive_phone().length() > 4) {
            tvShowCustomerDetail.setText(item.getClient_name() + "   尾号" + item.getReceive_phone().substring(item.getReceive_phone().length() - 4, item.getReceive_phone().length()));
        } else {
            tvShowCustomerDetail.setText(item.getClient_name() + "   尾号" + item.getReceive_phone());
        }
        // Both helpers take the same helper and item and run on every bind of the row, so detail
        // lines and listeners always match the current order.
        initDetail(helper,item);
        initListener(helper,item);
    }

    /**
     * Fills the three detail sections of a row: products as name and "X" count, add-ons as
     * title:name and count, and services as title only. A section's header layout is visible only
     * when its list is non-empty.
     */
    private void initDetail(BaseViewHolder helper,PeiSongListBean item) {
        LinearLayout lin_addGoodsList_child_QDL= (LinearLayout) helper.getView(R.id.lin_addGoodsList_child_QDL);
        LinearLayout lin_addToneList_child_QDL=(LinearLayout)helper.getView(R.id.lin_addToneList_child_QDL);
        LinearLayout lin_addServiceList_child_QDL=(LinearLayout)helper.getView(R.id.lin_addServiceList_child_QDL);
        LinearLayout lin_addServiceList_QDL=(LinearLayout)helper.getView(R.id.lin_addServiceList_QDL);
        LinearLayout lin_addToneList_QDL=(LinearLayout)helper.getView(R.id.lin_addToneList_QDL);
        LinearLayout lin_addGoodsList_QDL=(LinearLayout)helper.getView(R.id.lin_addGoodsList_QDL);
        if(item.getProduct().size()>0){
            lin_addGoodsList_QDL.setVisibility(View.VISIBLE);
        }else{
            lin_addGoodsList_QDL.setVisibility(View.GONE);
        }
        if(item.getAppendant().size()>0){
            lin_addToneList_QDL.setVisibility(View.VISIBLE);
        }else{
            lin_addToneList_QDL.setVisibility(View.GONE);
        }
        if(item.getService().size()>0){
            lin_addServiceList_QDL.setVisibility(View.VISIBLE);
        }else{
            lin_addServiceList_QDL.setVisibility(View.GONE);
        }
        // The child container is cleared first because row views are recycled; without this, lines
        // from earlier orders would pile up under this one.
        lin_addGoodsList_child_QDL.removeAllViews();
        for (int i = 0; i < item.getProduct().size(); i++) {
            // Each line inflates goodslist_item_sbs with the activity's inflater and no parent,
            // and is then added to the container.
            View goodsView = activity.getLayoutInflater().inflate(R.layout.goodslist_item_sbs, null);
            TextView tvName = (TextView) goodsView.findViewById(R.id.tv_showGoodsName_goodsItem_sbs);
            TextView tvNum = (TextView) goodsView.findViewById(R.id.tv_showGoodsCount_goodsItem_sbs);
            tvName.setText(item.getProduct().get(i).getOut_product_name());
            tvNum.setText("X" + item.getProduct().get(i).getNum());
            lin_addGoodsList_child_QDL.addView(goodsView);
        }

        lin_addToneList_child_QDL.removeAllViews();
        for (int i = 0; i < item.getAppendant().size(); i++) {
            View toneView = activity.getLayoutInflater().inflate(R.layout.goodslist_item_sbs, null);
            TextView tvName = (TextView) toneView.findViewById(R.id.tv_showGoodsName_goodsItem_sbs);
            TextView tvNum = (TextView) toneView.findViewById(R.id.tv_showGoodsCount_goodsItem_sbs);
            tvName.setText(item.getAppendant().get(i).getTitle() + ":" + item.getAppendant().get(i).getOut_product_name());
            tvNum.setText("X" + item.getAppendant().get(i).getNum());
            lin_addToneList_child_QDL.addView(toneView);
        }

        lin_addServiceList_child_QDL.removeAllViews();
        // Service lines fill only the name view; the count view keeps whatever the layout defines.
        for (int i = 0; i < item.getService().size(); i++) {
            View serviceView = activity.getLayoutInflater().inflate(R.layout.goodslist_item_sbs, null);
            TextView tvName = (TextView) serviceView.findViewById(R.id.tv_showGoodsName_goodsItem_sbs);
            tvName.setText(item.getService().get(i).getService_title());
            lin_addServiceList_child_QDL.addView(serviceView);
        }
    }
    /**
     * Requests CALL_PHONE through RxPermissions; the result arrives later in the subscriber, which
     * dials through NormalUtils.call when the permission is granted, and otherwise shows a toast
     * and sends the user to the settings page.
     */
    private void toCheckRXPermission(String phone) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.setLogging(true);
        rxPermission.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                NormalUtils.call(activity, phone);
            } else {
                ToastUtils.showShort("您禁止了相关权限，为了完整体验本应用所有功能，请授权相关权限");
                // Returning from settings dials only if the permission is now granted, and
                // opens settings no more.
                setPermission(phone);
            }
        });
    }

    /**
     * Opens the app's permission settings page via AndPermission; the check on return uses a new
     * RxPermissions instance bound to the same activity.
     */
    private void setPermission(String phone) {
        AndPermission.with(activity)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        if (new RxPermissions(activity).isGranted(Manifest.permission.CALL_PHONE)) {
                            NormalUtils.call(activity, phone);
                        }
                    }
                })
                .start();
    }
    /**
     * Attaches the row's click handlers again on every bind, replacing those of the previous item;
     * handlers that need a position read it at click time, so it stays right after items move.
     */
    private void initListener(BaseViewHolder helper,PeiSongListBean item){
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_chooseToDistrbute_psl);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_chooseToDistrbute_psl);
                    // isChecked already reflects the toggle made by this click, so the activity
                    // gets the new selection for the row's current position.
                    activity.orderHasChooseToDistriBute(helper.getAdapterPosition(), checkBox.isChecked());
                    KLog.e("cb_chooseToDistrbute_psl = " + checkBox.isChecked());
                }
            });
        helper.getView(R.id.img_toCallCustomer_psl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling takes two steps: the user confirms the number in a dialog, then the
                // permission check runs; cancel does nothing.
                DialogUtils.showPhoneDialog(activity, item.getReceive_phone(), new DialogCallBack() {
                    @Override
                    public void confrim(Object... value) {
                        toCheckRXPermission(item.getReceive_phone());
                    }

                    @Override
                    public void cancel(Object... value) {

                    }
                });
            }
        });

        // Hands the row's current position to activity.toOrderDetail.
        helper.getView(R.id.tv_cancelOrder_qdli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toOrderDetail(helper.getAdapterPosition());
            }
        });
        // Passes the whole bean, not a position, to getZPDeliverylist.
        helper.getView(R.id.tv_zpOrder_qdli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getZPDeliverylist(item);
            }
        });
    }
    /**
     * Fills an expandable goods list for an SBSOrderListBean, starting at index 1, so the first
     * product is not added here; each line shows the product image, name and "X" count. A null or
     * empty image URL shows goods_default instead of loading through ImageLoader.
     */
    private void isShowGoodsList(SBSOrderListBean item, ImageView arrowImage, TextView tvSetGoodsList, LinearLayout addGoodsListLayout) {
        addGoodsListLayout.removeAllViews();
        for (int i = 1; i < item.getProduct().size(); i++) {
            View GoodsView = activity.getLayoutInflater().inflate(R.layout.add_goods_items_jdl, null);
            ImageView goodsImage = (ImageView) GoodsView.findViewById(R.id.img_qd_list_goods_child);
            if (item.getProduct().get(i).getOut_product_img() == null || item.getProduct().get(i).getOut_product_img().length() == 0) {
                goodsImage.setImageResource(R.drawable.goods_default);
            } else {
                ImageLoader.getInstance().displayImage(item.getProduct().get(i).getOut_product_img(), goodsImage);
            }
            TextView tvGoodsName = (TextView) GoodsView.findViewById(R.id.img_qd_list_goodsName_child);
            TextView tvGoodsNum = (TextView) GoodsView.findViewById(R.id.img_qd_list_goodsNum_child);
            tvGoodsName.setText(item.getProduct().get(i).getOut_product_name());
            tvGoodsNum.setText("X" + item.getProduct().get(i).getNum());
            addGoodsListLayout.addView(GoodsView);
        }

        // isShowGoodsList picks the mode: true shows the list with the qiangdanci_btn_souqii arrow
        // and its label, and false hides it with the qiangdanci_btn_zhankai arrow and the other
        // label.
        if (item.isShowGoodsList()) {
            addGoodsListLayout.setVisibility(View.VISIBLE);
            arrowImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qiangdanci_btn_souqii));
            tvSetGoodsList.setText("收起");
        } else {
            addGoodsListLayout.setVisibility(View.GONE);
            arrowImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qiangdanci_btn_zhankai));
            tvSetGoodsList.setText("展开");
        }
    }
}
