/*
 * Shows cash awaiting submission, the last submission time and an order list, with a sort toggle
 * and a submit action. initData creates the controller with this activity as its callback,
 * attaches the adapter to the list and requests data sorted by index 1. The controller answers
 * through getData, which stores the CashPaymentBean and renders it. setSortIndex relabels the sort
 * text and reloads. Submit runs only after that data has arrived and holds at least one entry, and
 * only once the user confirms a dialog, which then posts the stored bean.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CashPaymentBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.main.adapter.CashPaymentAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.CashPaymentCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.main.controller.CashPaymentController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CashPaymentPopup;

public class CashPaymentActivity extends BaseActivity implements CashPaymentCallback {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_neverPostMoney_cpa)
    TextView tv_neverPostMoney_cpa;
    @BindView(R.id.tv_postTimeBefore_cpa)
    TextView tv_postTimeBefore_cpa;
    @BindView(R.id.tv_confrimToPostData_cpa)
    TextView tv_confrimToPostData_cpa;
    @BindView(R.id.lin_chooseSort_cpa)
    LinearLayout lin_chooseSort_cpa;
    @BindView(R.id.tv_sortMsg_cpa)
    TextView tv_sortMsg_cpa;
    @BindView(R.id.recy_cpa)
    RecyclerView recy_cpa;
    private CashPaymentAdapter adapter;
    private CashPaymentController controller;
    /**
     * Null until the first getData callback; the submit branch of onClick depends on this to
     * ignore early taps.
     */
    private CashPaymentBean cashPaymentBean;


    @Override
    public int bindView() {
        return R.layout.cash_payment_activity;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        // The controller reports back through this activity's getData, so data loaded here is
        // rendered asynchronously by showDateTOUI.
        controller=new CashPaymentController(this);
        adapter=new CashPaymentAdapter(R.layout.cash_payment_item,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
        recy_cpa.setLayoutManager(layoutManager);
        recy_cpa.setAdapter(adapter);
        // Index 1 is the value setSortIndex labels as amount high to low, so the first load uses
        // that order while the label keeps its layout text.
        controller.getData(1);
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }
    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this,space);
    }

    @OnClick({R.id.image_back,R.id.tv_confrimToPostData_cpa,R.id.tv_sortMsg_cpa})

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_sortMsg_cpa:
                // A fresh popup is built on each tap and shown anchored to the sort label.
                CashPaymentPopup cashPaymentPopup=new CashPaymentPopup(this);
                cashPaymentPopup.showPopupWindow(tv_sortMsg_cpa);
                break;
            case R.id.tv_confrimToPostData_cpa:
                // A tap before the first load completes does nothing; an empty list shows a toast
                // and sends nothing.
                if (cashPaymentBean==null){
                    return;
                }
                if (cashPaymentBean.getWarehouseOrderStatistics().getList().size()==0){
                    ToastUtils.showShort("当前无需提交");
                    return;
                }
                // Nothing is posted on cancel; on confirm the bean sent is the one stored at that
                // moment, so a reload that finishes before confirming changes what is submitted.
                DialogUtils.showNormalDialog(mActivity, "是否确定提交现金", new DialogCallBack() {
                    @Override
                    public void cancel(Object... anies) {

                    }

                    @Override
                    public void confrim(Object... anies) {
                        controller.postCashPaymentData(cashPaymentBean);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void getData(Object... anies) {
        // The first argument is cast to CashPaymentBean and replaces any earlier result, e.g.
        // after a re-sort.
        cashPaymentBean= (CashPaymentBean) anies[0];
        showDateTOUI();
    }

    /**
     * setNewData replaces the adapter contents instead of appending, so each load, including a
     * re-sort, shows only the latest list.
     */
    private void showDateTOUI() {
        tv_neverPostMoney_cpa.setText(cashPaymentBean.getWarehouseOrderStatistics().getStatistics().getO_amount_receivable_yuan());
        tv_postTimeBefore_cpa.setText(cashPaymentBean.getWarehouseOrderStatistics().getStatistics().getSubmission_time());
        adapter.setNewData(cashPaymentBean.getWarehouseOrderStatistics().getList());
    }

    @Override
    public void getCityListSuccess(Object... anies) {

    }

    /**设置内容上排序的显示*/
    public void setSortIndex(int index) {
        // Only 1 selects the high-to-low label; any other value, e.g. 2, shows low-to-high and is
        // passed to controller.getData unchanged.
        if (index==1){
            tv_sortMsg_cpa.setText("金额从高到低");
        }else {
            tv_sortMsg_cpa.setText("金额从低到高");
        }
        controller.getData(index);
    }
}
