/*
 * Shows a product recharge form. The user picks a product in RechangeGoodsListActivity, and the
 * chosen RechangeGoodInfo comes back through onActivityResult to fill the product name and unit
 * price. The total and real-pay fields are recomputed when a product is picked and whenever the
 * quantity changes. Confirming passes the way and customerId read from the launching intent, the
 * product id and the field texts to CommodityOrPromotionRechangeController. info is the shared
 * state: it stays null until a product comes back, and both the quantity watcher and the confirm
 * handler check it.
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
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.RechangeGoodInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.CommodityOrPromotionRechangeController;
import com.zalvenix.barreled_water_sbs.utils.DoubleUtil;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

/**
 * 功能：产品类充值界面（充值商品和优惠活动用的同一个界面）
 */

public class CommodityOrPromotionRechangeActivity extends BaseActivity {

    /**
     * Defaults to 0 when the extra is absent and is passed unchanged to the controller on confirm.
     */
    private int way; //充值方式，从上一个页面传入

    @BindView(R.id.content)
    View content;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//页面标题栏

    @BindView(R.id.tv_chooseRechangeGood)
    TextView tv_chooseRechangeGood; //选择的要充值的商品

    @BindView(R.id.ed_goodPrice)
    EditTextWithDel ed_goodPrice; //商品单价


    @BindView(R.id.ed_goodNum)
    EditTextWithDel ed_goodNum; //商品数量


    @BindView(R.id.ed_goodZS)
    EditTextWithDel ed_goodZS;  //赠送的商品

    @BindView(R.id.ed_goodTotalPrice)
    EditTextWithDel ed_goodTotalPrice; //商品总价

    @BindView(R.id.ed_realPaygoodTotalPrice)
    EditTextWithDel ed_realPaygoodTotalPrice; //实际要支付的价格总额

    @BindView(R.id.btn_confirmRechange)
    Button btn_confirmRechange; //确认充值按钮


    private CommodityOrPromotionRechangeController controller;

    /**
     * Assigned only in onActivityResult; while it is null, the quantity watcher skips
     * recalculation and the confirm handler does nothing.
     */
    private RechangeGoodInfo info;

    /**
     * Read from the "customerId" extra and defaults to 0 when the extra is absent.
     */
    private int customerId;


    @Override
    public void initData() {
        // Uses the bound content view, so the views must already be bound when initData runs.
        StatusBarUtil.setTranslucentForImageView(this,0,content);

        initView();

        customerId = getIntent().getIntExtra("customerId",0);

        way = getIntent().getIntExtra("way",0);

        controller = new CommodityOrPromotionRechangeController(CommodityOrPromotionRechangeActivity.this);

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code leaves the selection and the fields as they were.
        if(resultCode == 24){//说明选择了一个要充值的商品
            info = (RechangeGoodInfo) data.getSerializableExtra("good");
            tv_chooseRechangeGood.setText(info.getProduct_name());
            // The totals below parse this price text back into a double.
            ed_goodPrice.setText(info.getProduct_price());

            // Totals are rebuilt from the quantity; an empty quantity counts as 0.
            if(ed_goodNum.getText().toString().length()>0){
                // Worked example: with price 3.5 and quantity 4, both fields get 3.5 × 4 = 14.
                ed_goodTotalPrice.setText(DoubleUtil.round2point(Double.parseDouble(ed_goodPrice.getText().toString()) * Integer.parseInt(ed_goodNum.getText().toString())));
                ed_realPaygoodTotalPrice.setText(DoubleUtil.round2point(Double.parseDouble(ed_goodPrice.getText().toString()) * Integer.parseInt(ed_goodNum.getText().toString())));

            }else{
                ed_goodTotalPrice.setText(DoubleUtil.round2point(0d));
                ed_realPaygoodTotalPrice.setText(DoubleUtil.round2point(0d));
            }
            //充值的商品加上赠送的商品总额
            if(ed_goodZS.getText().toString().length()>0){
                // This adds the gift value onto the total just written above, so it must run after
                // the quantity step. Continuing the example with 2 gift units: 3.5 × 2 + 14 = 21.
                ed_goodTotalPrice.setText(DoubleUtil.round2point(Double.parseDouble(ed_goodPrice.getText().toString()) * Integer.parseInt(ed_goodZS.getText().toString()) + Double.parseDouble(ed_goodTotalPrice.getText().toString())));
                ed_realPaygoodTotalPrice.setText(DoubleUtil.round2point(Double.parseDouble(ed_goodPrice.getText().toString()) * Integer.parseInt(ed_goodZS.getText().toString()) + Double.parseDouble(ed_realPaygoodTotalPrice.getText().toString())));

            }

        }
    }


    /**
     * All three clickable IDs go through this one handler, and each case is chosen by the view ID.
     */
    @OnClick({R.id.tv_chooseRechangeGood,R.id.btn_confirmRechange,R.id.lin_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_confirmRechange: //确认充值
                // info is set only by onActivityResult, so confirming before a product is picked
                // does nothing. The amount sent is the real-pay field as currently
                // shown.
                if(info == null){
                    break;
                }
                controller.confirmToRechange(way, customerId,info.getProduct_id(), ed_goodPrice.getText().toString(), ed_goodNum.getText().toString(), ed_goodZS.getText().toString(),ed_realPaygoodTotalPrice.getText().toString());
                 break;
            case R.id.lin_back: //返回
                finish();
                break;
            case R.id.tv_chooseRechangeGood:

                Intent intent = new Intent(mActivity, RechangeGoodsListActivity.class);
                // Only the result code is checked on return, not this request code.
                startActivityForResult(intent,1); //检索商品
                break;
        }
    }

    @Override
    public void initListener() {

        ed_goodNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //还没有选择商品时无法计算总价，选择商品后会重新计算
                if(info == null){
                    return;
                }

                int goodNum = 0;

                // An empty quantity counts as 0, so clearing the field leaves only the gift amount in both totals.
                if(s.toString().length() != 0){
                   goodNum = Integer.parseInt(s.toString());
                }
                int goodZS = 0;
                if(ed_goodZS.getText().toString().length() != 0){
                    goodZS = Integer.parseInt(ed_goodZS.getText().toString());
                }
                // The price comes from info rather than from the price field, so typing in the
                // price field does not change the totals computed here.
                double goodPrice =  Double.parseDouble(info.getProduct_price());

                // Like onActivityResult, this rounds to two places and adds gift units priced at
                // the unit price onto the rounded quantity total.
                ed_goodTotalPrice.setText(DoubleUtil.round2point(goodPrice * goodZS + Double.parseDouble(DoubleUtil.round2point(goodNum * goodPrice).toString())));
                ed_realPaygoodTotalPrice.setText(DoubleUtil.round2point(goodPrice * goodZS + Double.parseDouble(DoubleUtil.round2point(goodNum * goodPrice).toString())));

            }
        });


        ed_goodZS.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }

    @Override
    public void setTitle() {
       tv_title_name.setText("产品充值");
    }


    private void initView(){

    }


    @Override
    public int bindView() {
        // The layout must contain every ID the ViewBinder requires, or binding fails.
        return R.layout.activity_commodity_or_promotion_rechange;
    }



}
