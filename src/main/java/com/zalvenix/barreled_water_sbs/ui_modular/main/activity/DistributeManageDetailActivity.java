/*
 * Shows one delivery order in detail and offers the actions allowed for its state. initData reads
 * orderId and orderState from the starting Intent, lays out the header and bottom bar for that
 * state, and asks DistributeManageDetailController to load the order. The loaded
 * SBSOrderDetailBean arrives through getOrderDetailSuccess, which stores it in bean, fills the
 * fixed views and rebuilds the goods, fee, service and bucket lists. Cancelling goes through a
 * confirm popup to the controller and ends in cancelOrderSuccess. Assigning fetches a delivery
 * list, lets the user pick an entry in a popup and ends in zpDeliverylistSuccess; both endings
 * finish the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.bean.ZPOrderDeliveryBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.DistributeManageCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.DistributeManageDetailController;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NormalUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.NormalPopup;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.ZPOrderPopup;

import java.util.List;

public class DistributeManageDetailActivity extends BaseActivity implements DistributeManageCallback {

    /**
     * The five asset counters double as buttons: their clicks are bound to onClick, which opens
     * the financial detail screen with a matching index.
     */
    @BindView(R.id.tv_showYT_aod)
    TextView tv_showYT_aod;
    @BindView(R.id.tv_showQT_aod)
    TextView tv_showQT_aod;
    @BindView(R.id.tv_showCT_aod)
    TextView tv_showCT_aod;
    @BindView(R.id.tv_showDZP_aod)
    TextView tv_showDZP_aod;
    @BindView(R.id.tv_showQK_aod)
    TextView tv_showQK_aod;
    /**
     * Read once in initData and 0 when the extra is absent; passed as an int to load and cancel,
     * as a String for the delivery list, and as an extra to the financial detail screen.
     */
    private int orderId;
    /**
     * Built with this activity in initData before any listener is set, so every click handler may
     * use it.
     */
    private DistributeManageDetailController controller;
    /**
     * initView treats any value other than 1 or 2 as the completed case; a missing extra defaults
     * to 1.
     */
    private int orderState;/* 1  未指派  2  配送中  3 已完成*/
    @BindView(R.id.tv_orderIncome_SBSOD)
    TextView tv_orderIncome_SBSOD;
    @BindView(R.id.tv_orderLessTime_SBSOD)
    TextView tv_orderLessTime_SBSOD;
    @BindView(R.id.tv_orderState_SBSOD)
    TextView tv_orderState_SBSOD;
    @BindView(R.id.tv_orderAddress_SBSOD)
    TextView tv_orderAddress_SBSOD;
    @BindView(R.id.tv_orderReceiver_SBSOD)
    TextView tv_orderReceiver_SBSOD;
    @BindView(R.id.tv_orderNote_SBSOD)
    TextView tv_orderNote_SBSOD;
    @BindView(R.id.lin_addOrderGoodsItem_SBSOD)
    LinearLayout lin_addOrderGoodsItem_SBSOD;
    @BindView(R.id.tv_orderId_SBSOD)
    TextView tv_orderId_SBSOD;
    @BindView(R.id.tv_orderTime_SBSOD)
    TextView tv_orderTime_SBSOD;
    @BindView(R.id.tv_copyOrderiD_SBSOD)
    TextView tv_copyOrderiD_SBSOD;
    @BindView(R.id.ed_orderRemark_SBSOD)
    EditText ed_orderRemark_SBSOD;
    @BindView(R.id.img_toCallReceiver_SBSOD)
    ImageView img_toCallReceiver_SBSOD;
    @BindView(R.id.lin_addFees_SBSOD)
    LinearLayout lin_addFees_SBSOD;
    @BindView(R.id.lin_addService_SBSOD)
    LinearLayout lin_addService_SBSOD;
    @BindView(R.id.lin_addBucket_SBSOD)
    LinearLayout lin_addBucket_SBSOD;
    @BindView(R.id.tv_feesTotal_SBSOD)
    TextView tv_feesTotal_SBSOD;
    @BindView(R.id.tv_seviceMoney_SBSOD)
    TextView tv_seviceMoney_SBSOD;
    @BindView(R.id.tv_toShowTuiKuan)
    TextView tv_toShowTuiKuan;
    @BindView(R.id.tv_bucketMoney_SBSOD)
    TextView tv_bucketMoney_SBSOD;
    @BindView(R.id.lin_addGoodsInfo_aod)
    LinearLayout lin_addGoodsInfo_aod;
    @BindView(R.id.lin_addBucketFinacial_oda)
    LinearLayout lin_addBucketFinacial_oda;
    @BindView(R.id.lin_addServiceParent)
    LinearLayout lin_addServiceParent;
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    @BindView(R.id.tv_cancelOrder_dmda)
    TextView tv_cancelOrder_dmda;
    @BindView(R.id.tv_toOperateMore_order_detail)
    TextView tv_toOperateMore_order_detail;
    @BindView(R.id.tv_showCustomerName_first_customer_place_order)
    TextView tv_showCustomerName_first_customer_place_order;
    @BindView(R.id.tv_payway_afcpo)
    TextView tv_payway_afcpo;
    @BindView(R.id.tv_showNameFirstWord_first_customer_place_order)
    TextView tv_showNameFirstWord_first_customer_place_order;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    /**
     * This stays null until getOrderDetailSuccess runs. The call and financial-detail clicks
     * dereference it, so they do nothing until the detail has loaded.
     */
    private SBSOrderDetailBean bean;

    /**
     * Order matters: the controller must exist before the load call, and initView runs before the
     * load so the header and bottom bar already match the state while the detail is still loading.
     */
    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new DistributeManageDetailController(this);
        orderId = getIntent().getIntExtra("orderId", 0);
        orderState = getIntent().getIntExtra("orderState", 1);
        initView();
        controller.getOrderDetailData(orderId);
    }

    /**
     * Only state 1 shows the bottom bar and the cancel button; state 2 and every other value hide
     * both and differ only in the header text. It runs again after each successful detail load,
     * which reapplies this choice.
     */
    private void initView() {
        if (orderState == 1) {
            bottom_view.setVisibility(View.VISIBLE);
            tv_cancelOrder_dmda.setVisibility(View.VISIBLE);
            tv_topView.setText("未指派订单");
        } else if (orderState == 2) {
            tv_topView.setText("配送中订单");
            bottom_view.setVisibility(View.GONE);
            tv_cancelOrder_dmda.setVisibility(View.GONE);
        } else {
            tv_topView.setText("已完成订单");
            bottom_view.setVisibility(View.GONE);
            tv_cancelOrder_dmda.setVisibility(View.GONE);
        }
    }

    /**
     * Paints the status bar white with a 0 alpha overlay, then switches it to light mode so its
     * icons are drawn dark and stay visible on white.
     */
    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        tv_cancelOrder_dmda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller is only called from confirm; dismissing the popup through cancel
                // leaves the order unchanged.
                new NormalPopup(mActivity, "确认关闭订单", new DialogCallBack() {
                    @Override
                    public void confrim(Object... data) {
                        controller.toCancelOrder(orderId);
                    }

                    @Override
                    public void cancel(Object... data) {

                    }
                }).showPopupWindow();
            }
        });
        tv_toOperateMore_order_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts a fetch; the assign popup appears later, in
                // getZPDeliverylistSuccess, once the delivery list is in hand.
                controller.getZPDeliveryList(orderId + "");
            }
        });
        tv_copyOrderiD_SBSOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)   getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", tv_orderId_SBSOD.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");
            }
        });
        img_toCallReceiver_SBSOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // Confirming the dialog does not place the call directly; it first goes through
                // the CALL_PHONE permission check.
                DialogUtils.showPhoneDialog(mActivity, bean.getReceive_phone(), new DialogCallBack() {
                    @Override
                    public void confrim(Object... data) {
                        toCheckRXPermission();
                    }

                    @Override
                    public void cancel(Object... data) {

                    }

                });
            }
        });
    }

    /**
     * Requests CALL_PHONE at runtime and hands the receiver's phone from bean to NormalUtils.call
     * once granted. On refusal it shows a toast and sends the user to the app's settings page
     * through setPermission.
     */
    private void toCheckRXPermission() {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.setLogging(true);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        NormalUtils.call(mActivity, bean.getReceive_phone());
                    } else {
                        ToastUtils.showShort("您禁止了相关权限，为了完整体验本应用所有功能，请授权相关权限");
                        // Coming back from settings dials only if the permission is now granted,
                        // and opens settings no more.
                        setPermission();
                    }
                });
    }

    /**
     * Opens the permission settings for this app through AndPermission and runs onAction when the
     * user returns from there.
     */
    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        // Checked again with a fresh RxPermissions instance because the answer may
                        // have changed while the user was in settings.
                        if (new RxPermissions(mActivity).isGranted(Manifest.permission.CALL_PHONE)) {
                            NormalUtils.call(mActivity, bean.getReceive_phone());
                        }
                    }
                }).start();
    }

    @Override
    protected void onResume() {
        // Only defers to BaseActivity; nothing is reloaded when the user returns to this screen.
        super.onResume();
    }

    @Override
    public int bindView() {
        // Layout resource for this screen; it must contain every id the binder looks up.
        return R.layout.distribute_manage_detail_activity;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void getData(Object... data) {

    }

    /**
     * Back finishes the screen. The asset counters open financial detail with index 0 for
     * tv_showYT_aod, 1 for tv_showQT_aod, 2 for tv_showDZP_aod and 3 for tv_showQK_aod.
     */
    @OnClick({R.id.image_back, R.id.tv_showYT_aod, R.id.tv_showQT_aod, R.id.tv_showCT_aod, R.id.tv_showDZP_aod, R.id.tv_showQK_aod})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_showYT_aod:
                toFinancialDetailWithIndex(0);
                break;
            case R.id.tv_showQT_aod:
                toFinancialDetailWithIndex(1);
                break;
            case R.id.tv_showCT_aod:
                break;
            case R.id.tv_showDZP_aod:
                toFinancialDetailWithIndex(2);
                break;
            case R.id.tv_showQK_aod:
                toFinancialDetailWithIndex(3);
                break;
        }
    }

    /**
     * Starts CustomerFinancialDetailActivity with the order id, the index, and the client and
     * merchant ids from the loaded bean. The index is logged before the null check, so taps made
     * before the load still appear in the log.
     */
    public void toFinancialDetailWithIndex(int index) {
        KLog.e("index =" + index);
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(mActivity, CustomerFinancialDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("index", index);
        intent.putExtra("client_id", bean.getClient_id());
        intent.putExtra("merch_id", bean.getMerch_id());
        startActivity(intent);
    }

    public void getOrderDetailSuccess(Object... data) {
        // The first argument is cast without a type check. A null there also clears any bean from
        // an earlier load, after which the handlers that need bean do nothing.
        bean = (SBSOrderDetailBean) data[0];
        if (bean != null) {
            // Reapplies the state layout, so the header and bottom bar are set again after every
            // successful load.
            initView();
            // Each value has "" appended so setText always receives a String and uses its
            // CharSequence overload.
            tv_showYT_aod.setText(bean.getClient_asset().getMortgage_count() + "");
            tv_showQT_aod.setText(bean.getClient_asset().getOwe_count() + "");
            tv_showCT_aod.setText(bean.getClient_asset().getDeposit_total() + "");
            tv_showDZP_aod.setText(bean.getClient_asset().getEticket_count() + "");
            tv_showQK_aod.setText(bean.getClient_asset().getBalance_own_total());
            tv_orderIncome_SBSOD.setText(bean.getShop_source_text());
            tv_orderLessTime_SBSOD.setText(bean.getCountdown());
            tv_orderState_SBSOD.setText(bean.getShop_pay_state_text());
            tv_orderAddress_SBSOD.setText(bean.getReceive_addr());
            // Shows the client name followed by the phone tail. For "5550123" the length 7 is over
            // 4, so substring(3, 7) gives "0123"; a phone of four characters or fewer is shown
            // whole.
            String s1 = bean.getReceive_phone();
            if (s1.length() > 4) {
                tv_orderReceiver_SBSOD.setText(bean.getClient_name() + "   尾号" + s1.substring(s1.length() - 4, s1.length()));
            } else {
                tv_orderReceiver_SBSOD.setText(bean.getClient_name() + "   尾号" + s1);
            }
            // An empty note shows the placeholder text instead of a bare label.
            tv_orderNote_SBSOD.setText(bean.getNote().length() == 0 ? "订单备注：无" : "订单备注：" + bean.getNote());
            tv_orderId_SBSOD.setText(bean.getShop_order_no() + "");
            tv_orderTime_SBSOD.setText(bean.getShop_created_at());
            KLog.e("bean.getMoney_total_product() = "+bean.getMoney_total_product());
            // When the value contains "-", its first character is replaced by "-¥": "-12.5"
            // becomes "-¥12.5", while "12.5" becomes "¥12.5".
            tv_feesTotal_SBSOD.setText(bean.getMoney_total_product().contains("-")?"-¥" + bean.getMoney_total_product().substring(1):"¥" + bean.getMoney_total_product());
            tv_seviceMoney_SBSOD.setText("¥" + bean.getMoney_total_service());
            tv_bucketMoney_SBSOD.setText("¥" + bean.getMoney_total_appendant());
            tv_showCustomerName_first_customer_place_order.setText(bean.getShop_client_name());
            tv_payway_afcpo.setText(bean.getShop_client_paytype_text() + "客户");
            // The first character of the customer name fills the avatar text; null or empty names
            // are skipped, so substring(0, 1) never runs on an empty string.
            if (bean.getShop_client_name() != null && bean.getShop_client_name().length() > 0)
                tv_showNameFirstWord_first_customer_place_order.setText(bean.getShop_client_name().substring(0, 1));
            // Each of the four builders clears its container before adding rows, so a repeated
            // load replaces the lists instead of appending to them.
            addGoodsList();
            addFees();
            addService();
            addBucket();
        }
    }

    /**
     * Styles a fee tag from server-sent colors with corner radius 15 and stroke width 2; all three
     * strings must be in the dotted form that getColorFromRGBstr parses.
     */
    public void setSpecilColorForView(SuperTextView viewGroup, SBSOrderDetailBean.FeesBean.ColorBeanX colorBeanX) {
        viewGroup.setSolid(getColorFromRGBstr(colorBeanX.getBackground()));
        viewGroup.setTextColor(getColorFromRGBstr(colorBeanX.getFont()));
        viewGroup.setCorner(15);//圆角度
        viewGroup.setStrokeColor(getColorFromRGBstr(colorBeanX.getBorder()));//描边颜色
        viewGroup.setStrokeWidth(2);//描边宽度
    }

    /**
     * Parses a dotted "r.g.b" string: "255.128.0" splits into 255, 128 and 0 and yields
     * Color.rgb(255, 128, 0). The pattern is "[.]" because split takes a regex and a bare dot
     * would match every character. Fewer than three parts throws ArrayIndexOutOfBoundsException,
     * and a part that is not a number throws NumberFormatException.
     */
    public int getColorFromRGBstr(String rgbStr) {
        String[] colors = rgbStr.split("[.]");
        return Color.rgb(Integer.parseInt(colors[0]), Integer.parseInt(colors[1]), Integer.parseInt(colors[2]));
    }

    /**
     * Same styling as setSpecilColorForView, applied to bucket tags, but with corner radius 8.
     */
    public void setSpecilColorForView2(SuperTextView viewGroup, SBSOrderDetailBean.AppendantBean.ColorBeanXXX colorBeanX) {
        viewGroup.setSolid(getColorFromRGBstr(colorBeanX.getBackground()));
        viewGroup.setTextColor(getColorFromRGBstr(colorBeanX.getFont()));
        viewGroup.setCorner(8);//圆角度
        viewGroup.setStrokeColor(getColorFromRGBstr(colorBeanX.getBorder()));//描边颜色
        viewGroup.setStrokeWidth(2);//描边宽度
    }

    /**
     * Rebuilds the bucket rows from bean's appendant list, inflating one row per entry, and shows
     * the bucket section when there is at least one entry.
     */
    private void addBucket() {
        lin_addBucket_SBSOD.removeAllViews();
        if (bean.getAppendant().size() > 0) {
            lin_addBucketFinacial_oda.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < bean.getAppendant().size(); i++) {
            View bucketItemView;
            // A title containing any of these five keywords gets the second row layout, which has
            // a name and a count but no price; every other title gets the first layout, which also
            // shows a price.
            if (bean.getAppendant().get(i).getTitle().contains("回桶") || bean.getAppendant().get(i).getTitle().contains("换桶") || bean.getAppendant().get(i).getTitle().contains("欠桶") || bean.getAppendant().get(i).getTitle().contains("存桶") || bean.getAppendant().get(i).getTitle().contains("还桶")) {
                bucketItemView = getLayoutInflater().inflate(R.layout.order_detail_bucket_item2_sbs, null);
                // Four of the keywords show only the outgoing product name; the remaining one, 换桶,
                // shows both product names joined by 换.
                if (bean.getAppendant().get(i).getTitle().contains("回桶") || bean.getAppendant().get(i).getTitle().contains("欠桶") || bean.getAppendant().get(i).getTitle().contains("存桶") || bean.getAppendant().get(i).getTitle().contains("还桶")) {
                    ((TextView) bucketItemView.findViewById(R.id.tv_bucket2_name_addBucket_sbsod)).setText(bean.getAppendant().get(i).getOut_product_name());
                } else {
                    ((TextView) bucketItemView.findViewById(R.id.tv_bucket2_name_addBucket_sbsod)).setText(bean.getAppendant().get(i).getOut_product_name() + "  换   " + bean.getAppendant().get(i).getOut_product_name_());
                }
                ((TextView) bucketItemView.findViewById(R.id.tv_bucket2_count_addBucket_sbsod)).setText("X" + bean.getAppendant().get(i).getNum());
                SuperTextView superTextView = bucketItemView.findViewById(R.id.tv_bucket2_title_addBucket_sbsod);
                superTextView.setText(bean.getAppendant().get(i).getTitle());
                // Colors are optional; when they are absent this code leaves the tag unstyled.
                if (bean.getAppendant().get(i).getColor() != null) {
                    setSpecilColorForView2(superTextView, bean.getAppendant().get(i).getColor());
                }
            } else {
                bucketItemView = getLayoutInflater().inflate(R.layout.order_detail_bucket_item_sbs, null);
                SuperTextView superTextView = bucketItemView.findViewById(R.id.tv_bucket_title_addBucket_sbsod);
                superTextView.setText(bean.getAppendant().get(i).getTitle());
                if (bean.getAppendant().get(i).getColor() != null) {
                    setSpecilColorForView2(superTextView, bean.getAppendant().get(i).getColor());
                }
                ((TextView) bucketItemView.findViewById(R.id.tv_bucket_name_addBucket_sbsod)).setText(bean.getAppendant().get(i).getOut_product_name());
                ((TextView) bucketItemView.findViewById(R.id.tv_bucket_count_addBucket_sbsod)).setText("X" + bean.getAppendant().get(i).getNum());
                ((TextView) bucketItemView.findViewById(R.id.tv_bucket_money_addBucket_sbsod)).setText(bean.getAppendant().get(i).getTitle().equals("退桶") ?"-¥"+bean.getAppendant().get(i).getPrice():"¥"+bean.getAppendant().get(i).getPrice());
            }
            // Rows are inflated with no parent and attached here, so the order of addView is the
            // order on screen.
            lin_addBucket_SBSOD.addView(bucketItemView);
        }
    }

    /**
     * Unlike the goods and bucket sections, the service section is hidden again when its list is
     * empty, so its visibility always follows the current bean.
     */
    private void addService() {
        lin_addService_SBSOD.removeAllViews();
        if (bean.getService().size() > 0) {
            lin_addServiceParent.setVisibility(View.VISIBLE);
        } else {
            lin_addServiceParent.setVisibility(View.GONE);
        }
        for (int i = 0; i < bean.getService().size(); i++) {
            View imageItemView = getLayoutInflater().inflate(R.layout.order_detail_sevice_item_sbs, null);
            ((TextView) imageItemView.findViewById(R.id.tv_showSeviceName_SBSOD)).setText(bean.getService().get(i).getService_title());
            ((TextView) imageItemView.findViewById(R.id.tv_showSeviceMoney_SBSOD)).setText("¥" + bean.getService().get(i).getService_cost());
            lin_addService_SBSOD.addView(imageItemView);
        }
    }

    /**
     * Fee rows are added without any section toggle; an empty fee list leaves the container empty.
     */
    private void addFees() {
        lin_addFees_SBSOD.removeAllViews();
        for (int i = 0; i < bean.getFees().size(); i++) {
            View imageItemView = getLayoutInflater().inflate(R.layout.order_detail_fees_item_sbs, null);
            TextView tv_feesMoney_fees_item_SBSOD = imageItemView.findViewById(R.id.tv_feesMoney_fees_item_SBSOD);
            SuperTextView tv_feesTitle_fees_item_SBSOD = imageItemView.findViewById(R.id.tv_feesTitle_fees_item_SBSOD);
            tv_feesTitle_fees_item_SBSOD.setText(bean.getFees().get(i).getTag());
            if (bean.getFees().get(i).getColor() != null) {
                setSpecilColorForView(tv_feesTitle_fees_item_SBSOD, bean.getFees().get(i).getColor());
            }
            // Same sign handling as the fee total: "-3" becomes "-¥3" and "3" becomes "¥3".
            tv_feesMoney_fees_item_SBSOD.setText(bean.getFees().get(i).getTotal().contains("-") ? "-¥" + bean.getFees().get(i).getTotal().substring(1, bean.getFees().get(i).getTotal().length()) : "¥" + bean.getFees().get(i).getTotal());
            ((TextView) imageItemView.findViewById(R.id.tv_feesName_fees_item_SBSOD)).setText(bean.getFees().get(i).getTitle());
            lin_addFees_SBSOD.addView(imageItemView);
        }
    }

    /**
     * Each product image loads through Universal Image Loader when its URL is non-null and
     * non-empty; otherwise a bundled drawable is set so that the row still shows an image.
     */
    private void addGoodsList() {
        lin_addOrderGoodsItem_SBSOD.removeAllViews();
        if (bean.getProduct().size() > 0) {
            lin_addGoodsInfo_aod.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < bean.getProduct().size(); i++) {
            View imageItemView = getLayoutInflater().inflate(R.layout.order_detail_goods_item_sbs, null);
            ImageView imageView = imageItemView.findViewById(R.id.img_showGoodsImage_goodsItem_sbs);
            if (bean.getProduct().get(i).getOut_product_img() != null && bean.getProduct().get(i).getOut_product_img().length() != 0) {
                ImageLoader.getInstance().displayImage(bean.getProduct().get(i).getOut_product_img(), imageView);
            } else {
                imageView.setImageResource(R.drawable.water_test);
            }
            ((TextView) imageItemView.findViewById(R.id.tv_showGoodsName_goodsItem_sbs)).setText(bean.getProduct().get(i).getOut_product_name());
            ((TextView) imageItemView.findViewById(R.id.tv_showGoodsCount_goodsItem_sbs)).setText("X" + bean.getProduct().get(i).getNum());
            ((TextView) imageItemView.findViewById(R.id.tv_showGoodsTotalPrice_goodsItem_sbs)).setText("¥" + bean.getProduct().get(i).getPrice());
            lin_addOrderGoodsItem_SBSOD.addView(imageItemView);
        }
    }

    /**
     * Tells the user the cancel went through, then closes the screen.
     */
    public void cancelOrderSuccess() {
        ToastUtils.showLong("取消订单成功");
        finish();
    }

    /**
     * Here orderId is the String handed back with the list and shadows the int field. On confirm,
     * the first data value is cast to Integer and passed with that String to tozhpOrder.
     */
    public void getZPDeliverylistSuccess(List<ZPOrderDeliveryBean> zpOrderDeliveryBeans, String orderId) {
        new ZPOrderPopup(mActivity, zpOrderDeliveryBeans, "指派订单", new DialogCallBack() {
            @Override
            public void confrim(Object... data) {
                controller.tozhpOrder((Integer) data[0], orderId);
            }

            @Override
            public void cancel(Object... data) {

            }
        }).showPopupWindow();
    }

    /**
     * Like cancelOrderSuccess, this ends the screen once the assignment is reported.
     */
    public void zpDeliverylistSuccess() {
        ToastUtils.showLong("订单指派成功！");
        finish();
    }
}
