/*
 * Runs one screen for either depositing empty barrels or returning them, chosen by the "from"
 * intent extra ("yatong" or otherwise), together with an "orderId". Tapping the chooser asks the
 * controller for the barrel list; getData shows that list in a bottom popup, and showChooseGoods
 * records the picked product's ID, price and available count. A count watcher caps the typed count
 * at that available count and fills the amount as count times price. Save sends from, the order
 * ID, the product, its name, the count and the amount to the controller, and ApplySuccess closes
 * the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.HuanTongCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.YaTongAndTuiTongActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.SlideFromBottomPopup2;

import java.util.List;

/*
 * 压桶和退桶
 */
public class YaTongAndTuiTongActivity extends BaseActivity implements HuanTongCallback {

    @BindView(R.id.tv_showTitleMsg1)
    TextView tv_showTitleMsg1;
    @BindView(R.id.tv_showTitleMsg2)
    TextView tv_showTitleMsg2;
    @BindView(R.id.tv_showTitleMsg3)
    TextView tv_showTitleMsg3;


    @BindView(R.id.tv_chooseEmptyTong_huantong)
    TextView tv_chooseEmptyTong_huantong;
    @BindView(R.id.et_goodsNum_yahta)
    EditText et_goodsNum_yahta;
    @BindView(R.id.et_goodsMoney_yahta)
    EditText et_goodsMoney_yahta;
    @BindView(R.id.tv_showActionTitle_yaht)
    TextView tv_showActionTitle_yaht;
    private String from;
    private int orderId;
    private YaTongAndTuiTongActivityController controller;
    /**
     * Null until a barrel is picked in showChooseGoods; save refuses to post while it is null.
     */
    private String product1;
    /**
     * Stays 0.0 until a barrel is picked, and the count watcher computes nothing while it is 0.
     * Typing a count first therefore leaves the amount empty until showChooseGoods fills it.
     */
    private double productPrice = 0.0d;
    /**
     * Upper bound for the typed count, taken from the picked entry's getNum. It is 0 before any
     * pick, but the watcher does not read it then because it checks productPrice first.
     */
    private int maxTuiNum;
    @BindView(R.id.tv_topView)
    TextView tv_topView;

    @Override
    public void initData() {
        setStatuColorWhite();
        from = getIntent().getStringExtra("from");
        orderId = getIntent().getIntExtra("orderId", 0);
        controller = new YaTongAndTuiTongActivityController(this);
        // from must be non-null here. For a return the amount is only computed, never typed; a
        // deposit lets the user edit it.
        if (from.equals("tuitong")) {
            et_goodsMoney_yahta.setEnabled(false);
        } else {
            et_goodsMoney_yahta.setEnabled(true);
        }

    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        //设置输入的监听，计算金额总和
        et_goodsNum_yahta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a picked price of 12.5 and 8 available, typing "3" sets the amount
                // to "37.5", while typing "9" shows a toast and resets the text to "8".
                if (s.toString().length() > 0) {
                    if (productPrice != 0) {
                        int num = Integer.parseInt(s.toString());
                        if (num > maxTuiNum) {
                            ToastUtils.showShort("填写数量不能大于可退桶数量");
                            // setText fires this watcher again with the capped value, and that
                            // pass computes the amount, so this pass returns rather than writing
                            // an amount for the rejected count.
                            et_goodsNum_yahta.setText("" + maxTuiNum);
                            return;
                        }
                        // An int times a double gives a double, so the amount text always carries
                        // a decimal part, e.g. "36.0" for 3 at 12.0.
                        double zhongjine = num * productPrice;
                        et_goodsMoney_yahta.setText("" + zhongjine);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle() {
        // Any value other than "yatong", including null, gets the return titles.
        if (from != null && from.equals("yatong")) {
            tv_topView.setText("押桶");
            tv_showTitleMsg1.setText("押桶商品");
            tv_showTitleMsg2.setText("押桶数量");
            tv_showTitleMsg3.setText("押桶金额");
            tv_showActionTitle_yaht.setText("押桶");
        } else {
            tv_topView.setText("退桶");
            tv_showActionTitle_yaht.setText("退桶");
            tv_showTitleMsg1.setText("退桶商品");
            tv_showTitleMsg2.setText("退桶数量");
            tv_showTitleMsg3.setText("退桶金额");
        }
    }

    @OnClick({R.id.tv_chooseEmptyTong_huantong, R.id.image_back, R.id.btn_sava_yahta})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_sava_yahta:
                if (product1 == null) {
                    ToastUtils.showShort("请先选择空桶");
                    return;
                }
                // Only emptiness is checked; the count and the amount are posted as the raw field
                // text.
                if (et_goodsNum_yahta.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写数量");
                    return;
                }
                controller.savePost(from, orderId, product1,
                        tv_chooseEmptyTong_huantong.getText().toString(), et_goodsNum_yahta.getText().toString(), et_goodsMoney_yahta.getText().toString());
                break;
            case R.id.tv_chooseEmptyTong_huantong:
                KLog.e("tv_chooseEmptyTong_huantong");
                // orderId is sent as a string; the result arrives later through getData.
                controller.getGoodsList(orderId + "", from);
                break;
        }
    }

    @Override
    public int bindView() {
        return R.layout.ya_and_huan_tong_activity;
    }

    @Override
    public void getData(Object... data) {
        // data[0] is expected to be the List of QianTongListBean that the controller passes back.
        List<QianTongListBean> listBeen = (List<QianTongListBean>) data[0];
        KLog.e("list = " + listBeen.size());
        // An empty list only adds a toast; the popup is still built and shown.
        if (listBeen == null || listBeen.size() == 0) {
            ToastUtils.showShort("当前站点无商品空桶");
        }
        SlideFromBottomPopup2 popup2 = new SlideFromBottomPopup2(this, listBeen);
        popup2.showPopupWindow();
    }

    @Override
    public void ApplySuccess(Object... data) {
        // from chooses the toast text; the screen closes either way.
        if (from.equals("yatong")) {
            ToastUtils.showShort("压桶成功");
        } else {
            ToastUtils.showShort("退桶成功");
        }
        finish();
    }


    public void showChooseGoods(QianTongListBean selecetBean) {
        // maxTuiNum and productPrice are set before the count below is re-checked, so an already
        // typed count is capped and priced with the newly picked barrel. Example: 4 available at
        // price 10 with "6" typed gives a toast, count "4" and amount "40.0".
        maxTuiNum = selecetBean.getNum();
        tv_chooseEmptyTong_huantong.setText(selecetBean.getProduct_name());
        product1 = selecetBean.getProduct_id();
        productPrice = Double.parseDouble(selecetBean.getPrice());
        if (et_goodsNum_yahta.getText().toString().length() > 0) {
            int num = Integer.parseInt(et_goodsNum_yahta.getText().toString());
            if (num > maxTuiNum) {
                ToastUtils.showShort("填写数量不能大于可退桶数量");
                num = maxTuiNum;
                // This setText also fires the count watcher, which writes the same capped amount
                // that the next lines write again.
                et_goodsNum_yahta.setText("" + maxTuiNum);
            }
            double zhongjine = num * productPrice;
            et_goodsMoney_yahta.setText(String.valueOf(zhongjine));
        }
    }
}
