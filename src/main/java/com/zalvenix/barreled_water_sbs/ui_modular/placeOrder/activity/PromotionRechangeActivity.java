/*
 * Recharges a customer with a promotion package. Picking the package starts
 * RechangePromotionListActivity for a result, and the returned PromotionPlaceOrderInfo fills in
 * the name, price and content fields. After that, each quantity edit recomputes both the total and
 * the actual-paid amount. The info field is the shared state: only onActivityResult sets it, and
 * the quantity watcher and the confirm handler both read it. Confirm checks that a package is
 * chosen and that the paid amount and quantity are filled in before calling confirmPromotionBuy.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.PromotionPlaceOrderInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.RechangeGoodsPromotionListController;
import com.zalvenix.barreled_water_sbs.utils.DoubleUtil;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

public class PromotionRechangeActivity extends BaseActivity {


    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_chooseRechangeGood)
    TextView tv_chooseRechangeGood;
    @BindView(R.id.tv_promotionContant)
    TextView tv_promotionContant;
    @BindView(R.id.ed_goodPrice)
    EditTextWithDel ed_goodPrice;
    @BindView(R.id.ed_goodNum)
    EditTextWithDel ed_goodNum;
    @BindView(R.id.ed_goodTotalPrice)
    EditTextWithDel ed_goodTotalPrice;
    @BindView(R.id.ed_realPaygoodTotalPrice)
    EditTextWithDel ed_realPaygoodTotalPrice;
    @BindView(R.id.btn_confirmRechange)
    Button btn_confirmRechange;
    private int customerId;
    /**
     * This stays null until a result with code 24 arrives, and the watcher and the confirm handler
     * test it before using it.
     */
    private PromotionPlaceOrderInfo info;
    private int way;
    private RechangeGoodsPromotionListController controller;

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        initView();

        // The customer id defaults to 0 when absent and is forwarded both to the package list and
        // to the controller.
        customerId = getIntent().getIntExtra("customerId", 0);
        // The way value defaults to 0 when the intent has no such extra.
        way = getIntent().getIntExtra("way", 0);


        controller = new RechangeGoodsPromotionListController(this);

    }

    private void initView() {

    }

    @Override
    public void setTitle() {
        tv_title_name.setText("套餐充值");
    }

    @Override
    public int bindView() {
        return R.layout.activity_promotion_rechange;
    }

    @Override
    public void initListener() {
        ed_goodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With no package chosen, any quantity edit only shows a toast and leaves both
                // totals unchanged.
                if (info != null && info.getPrice() != null) {
                    int num;
                    if (editable.toString().length() == 0) {
                        num = 0;
                    } else {
                        // parseInt throws NumberFormatException for text that is not an int, such
                        // as a value above 2147483647.
                        num = Integer.parseInt(editable.toString());
                    }
                    // Example: price "12.5" times 3 gives 37.5. Rounded to two decimals by
                    // DoubleUtil, as in onActivityResult.
                    double totalPrice = Double.parseDouble(info.getPrice()) * num;
                    ed_goodTotalPrice.setText(DoubleUtil.round2point(totalPrice));
                    // Both totals are overwritten, so an actual-paid amount typed by hand is
                    // replaced whenever the quantity changes.
                    ed_realPaygoodTotalPrice.setText(DoubleUtil.round2point(totalPrice));
                }else {
                    ToastUtils.showShort("请先选择套餐");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 24 is handled, and the request code is not checked. For that code, data
        // must carry a promotion extra.
        if (resultCode == 24) {
            info = (PromotionPlaceOrderInfo) data.getSerializableExtra("promotion");
            KLog.e("promotion = " + info.getProduct_set_id());
            tv_chooseRechangeGood.setText(info.getName());
            ed_goodPrice.setText(info.getPrice());
            tv_promotionContant.setText(info.getProduct_set_content());
            // Setting the price field does not fire the quantity watcher, so the totals are
            // recomputed here when a quantity is already present. For example, price "8" and
            // quantity "5" give 40 in both fields, with the price parsed from the field text.
            if (ed_goodNum.getText().toString().length() > 0) {
                ed_goodTotalPrice.setText(DoubleUtil.round2point(Double.parseDouble(ed_goodPrice.getText().toString()) * Integer.parseInt(ed_goodNum.getText().toString())));
                ed_realPaygoodTotalPrice.setText(DoubleUtil.round2point(Double.parseDouble(ed_goodPrice.getText().toString()) * Integer.parseInt(ed_goodNum.getText().toString())));
            }
        }
    }

    @OnClick({R.id.lin_back, R.id.tv_chooseRechangeGood, R.id.btn_confirmRechange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_chooseRechangeGood:
                // The request code 1 sent here is not compared in onActivityResult.
                startActivityForResult(new Intent(mActivity, RechangePromotionListActivity.class).putExtra("customerId", customerId), 1);
                break;
            case R.id.btn_confirmRechange:
                // The checks run in order, and the first failing one shows its toast and stops the
                // purchase.
                if (info == null) {
                    ToastUtils.showShort("请先选择套餐");
                    return;
                }

                if (ed_realPaygoodTotalPrice.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写实收金额");
                    return;
                }

                if (ed_goodNum.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写数量");
                    return;
                }

                if (ed_goodNum.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写数量");
                    return;
                }

                if (info == null) {
                    ToastUtils.showShort("请先填写数量");
                    return;
                }

                // The price sent is the package's own price string rather than the price field's
                // text. The quantity is parsed again here, and the actual-paid text is sent as
                // typed.
                controller.confirmPromotionBuy(
                        customerId,
                        info.getProduct_set_id(),
                        info.getPrice(),
                        Integer.parseInt(ed_goodNum.getText().toString()),
                        ed_realPaygoodTotalPrice.getText().toString());

                break;
        }
    }
}
