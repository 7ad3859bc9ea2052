/*
 * Lets the user pick a goods item, enter a count and a price, and submit one of two operations
 * chosen by the "event" intent extra: "tuitong" or any other value. initData reads event, orderId
 * and customer_id from the intent, relabels the screen for "tuitong" and creates the controller.
 * Two text watchers keep the total and real-pay fields equal to count times price. The picker
 * result fills bean and the price. Save checks the input and passes the field texts to the
 * controller's toTuiTong or toYaTong, and the success callbacks show a toast and finish.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.TuiTonAnYaTongCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.TuiTongAndYaTongController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

public class TuiKongAndYaTongActivity extends BaseActivity implements TuiTonAnYaTongCallBack {
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_goodsName_HCA)
    TextView tv_goodsName_HCA;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_countTitle_ATTAYT)
    TextView tv_countTitle_ATTAYT;
    @BindView(R.id.tv_count_ATTAYT)
    EditText tv_count_ATTAYT;
    @BindView(R.id.tv_perPriceTitle_ATTAYT)
    TextView tv_perPriceTitle_ATTAYT;
    @BindView(R.id.tv_perPrice_HCA)
    EditText tv_perPrice_HCA;
    @BindView(R.id.tv_totalPriceTitle_HCA)
    TextView tv_totalPriceTitle_HCA;
    @BindView(R.id.tv_totalPrice_HCA)
    EditText tv_totalPrice_HCA;
    @BindView(R.id.tv_realPayTitle_HCA)
    TextView tv_realPayTitle_HCA;
    @BindView(R.id.tv_realPay_HCA)
    EditText tv_realPay_HCA;
    @BindView(R.id.lin_perPrice_ATTAYT)
    LinearLayout lin_perPrice_ATTAYT;

    /**
     * Mode taken from the intent and compared with "tuitong" in initView, setTitle and onClick;
     * any other value takes the second branch.
     */
    private String event;
    private String orderId;
    private TuiTongAndYaTongController controller;
    private String customer_id;
    /**
     * The goods item returned by the picker. It stays null until a result with code 6 arrives, and
     * save refuses to submit while it is null.
     */
    private CommodityListBean bean;

    @Override
    public int bindView() {
        return R.layout.activity_tui_tong_and_ya_tong;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        event = getIntent().getStringExtra("event");
        orderId = getIntent().getStringExtra("orderId");
        customer_id = getIntent().getStringExtra("customer_id");
        initView();
        // This activity is handed to the controller and implements the callback interface whose
        // success methods close the screen.
        controller = new TuiTongAndYaTongController(this);
    }

    private void initView() {
        // Only the "tuitong" mode rewrites the labels and hides the per-price row; other modes
        // keep the layout's own text.
        if (event.equals("tuitong")) {
            tv_countTitle_ATTAYT.setText("退桶数量：");
            tv_perPriceTitle_ATTAYT.setText("");
            tv_totalPriceTitle_HCA.setText("退桶总价：");
            tv_realPayTitle_HCA.setText("退桶支出：");
            lin_perPrice_ATTAYT.setVisibility(View.GONE);
            tv_title_name.setText("退桶");
            tv_goodsName_HCA.setText("请选择退桶商品");
        }
    }

    @Override
    public void initListener() {
        tv_count_ATTAYT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Recomputes the totals when the count changes, but skips an empty count, or a price
            // that is empty or not above zero. For example, count 3 and price 2.5 give "7.5" in
            // both fields, and count 3 and price 2 give "6.0" because the product is a double.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString() == null || editable.toString().equals("")) {
                    return;
                }
                // Assumes the count text parses as a whole number.
                int count = Integer.parseInt(editable.toString());
                if (tv_perPrice_HCA.getText().toString().equals("") || !(Double.parseDouble(tv_perPrice_HCA.getText().toString()) > 0)) {
                    return;
                }
                tv_totalPrice_HCA.setText("" + count * Double.parseDouble(tv_perPrice_HCA.getText().toString()));
                tv_realPay_HCA.setText("" + count * Double.parseDouble(tv_perPrice_HCA.getText().toString()));
            }
        });
        tv_perPrice_HCA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // This watcher acts in onTextChanged. A lone "." is skipped because parseDouble
            // rejects it, and no total is written while the count is empty or not above zero.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString() == null || charSequence.toString().equals("") || charSequence.toString().equals(".")) {
                    return;
                }
                double price = Double.parseDouble(charSequence.toString());
                if (tv_count_ATTAYT.getText().toString().equals("") || Integer.parseInt(tv_count_ATTAYT.getText().toString()) <= 0) {
                    return;
                }
                // Real-pay is reset to the total whenever the count or the price changes, so later
                // edits to either input overwrite any value typed into real-pay.
                tv_totalPrice_HCA.setText("" + Integer.parseInt(tv_count_ATTAYT.getText().toString()) * price);
                tv_realPay_HCA.setText("" + price * Integer.parseInt(tv_count_ATTAYT.getText().toString()));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setTitle() {
        if (event.equals("tuitong")) {
            tv_title_name.setText("退桶");
        } else {
            tv_title_name.setText("押桶");
        }
    }

    @OnClick({R.id.lin_back, R.id.tv_save_ATTAYT, R.id.rel_toChooseGoods_ATTAYT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.rel_toChooseGoods_ATTAYT:
                // Both pickers are started with request code 5, and only the "tuitong" picker
                // receives customer_id; onActivityResult does not check the request code.
                if (event.equals("tuitong")) {
                    startActivityForResult(new Intent(TuiKongAndYaTongActivity.this, ChooseTuiTongGoodsActivity.class).putExtra("customer_id", customer_id), 5);
                } else {
                    startActivityForResult(new Intent(TuiKongAndYaTongActivity.this, ChooseTuiTongAndYaTongGoodsActivity.class), 5);
                }

                break;
            case R.id.tv_save_ATTAYT:
                // The save checks run in order: a goods item must be chosen, then the count must
                // be non-empty and non-zero. The price and totals are sent as whatever text their
                // fields hold, empty included.
                if (bean == null) {
                    ToastUtils.showShort("请先选择商品");
                    return;
                }
                if (tv_count_ATTAYT.getText().toString().equals("") || Integer.parseInt(tv_count_ATTAYT.getText().toString()) == 0) {
                    ToastUtils.showShort("请先填写数量");
                    return;
                }
                // Both branches send the same arguments; product_id becomes a string by
                // concatenation with "".
                if (event.equals("tuitong")) {
                    controller.toTuiTong(customer_id, bean.getProduct_id() + "", tv_count_ATTAYT.getText().toString(), tv_perPrice_HCA.getText().toString(), tv_totalPrice_HCA.getText().toString(), tv_realPay_HCA.getText().toString(), orderId);
                } else {
                    controller.toYaTong(customer_id, bean.getProduct_id() + "", tv_count_ATTAYT.getText().toString(), tv_perPrice_HCA.getText().toString(), tv_totalPrice_HCA.getText().toString(), tv_realPay_HCA.getText().toString(), orderId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 is handled, and data is then expected to carry the chosen item under
        // "goodsBean".
        if (resultCode == 6) {
            bean = (CommodityListBean) data.getSerializableExtra("goodsBean");
            tv_goodsName_HCA.setText(bean.getName());
            // Setting the price text also fires the price watcher, which recomputes the totals
            // when the count is positive.
            tv_perPrice_HCA.setText(bean.getPrice());
            // This recompute runs for any non-empty count; unlike the watchers, it does not
            // require the count to be above zero.
            if (!tv_count_ATTAYT.getText().toString().equals("")) {
                tv_totalPrice_HCA.setText((Double.parseDouble(bean.getPrice()) * Integer.parseInt(tv_count_ATTAYT.getText().toString())) + "");
                tv_realPay_HCA.setText((Double.parseDouble(bean.getPrice()) * Integer.parseInt(tv_count_ATTAYT.getText().toString())) + "");
            }
        }
    }

    @Override
    public void tuiTongSuccess(Object... o) {
        ToastUtils.showShort("退桶操作成功");
        finish();
    }

    @Override
    public void yaTongSuccess(Object... o) {
        ToastUtils.showShort("押桶操作成功");
        finish();
    }
}
