/*
 * Edits an existing customer received in the "customer" intent extra. initData copies that
 * customer into the form and into the selection ids used for saving. Each of the three chooser
 * rows asks the controller for options with a code: 1 for type, 2 for level, 3 for payment type.
 * showPop takes such a code and an option list, shows a popup, and applies the chosen item;
 * choosing "签单" opens a second popup for the settlement month and day. Saving checks the type,
 * payment type and primary phone, asks for confirmation, then passes every field and the "user_id"
 * extra to the controller.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressSearchBean;
import com.zalvenix.barreled_water_sbs.bean.CustomerCreateChooseBean;
import com.zalvenix.barreled_water_sbs.bean.NewCustomerDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.controller.CustomeEditController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CustomerCreateChoosePopup;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CustomerPaymentChooseEditerPopup;

import java.util.List;

public class CustomerEditActivity extends BaseActivity implements CustomerCreateCallback {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_type_cca)
    TextView tv_type_cca;
    @BindView(R.id.img_toChooseType_cca)
    ImageView img_toChooseType_cca;
    @BindView(R.id.ed_name_cca)
    EditText ed_name_cca;
    @BindView(R.id.ed_note_cca)
    EditText ed_note_cca;
    @BindView(R.id.ed_phone1_cca)
    EditText ed_phone1_cca;
    @BindView(R.id.tv_payType_cca)
    TextView tv_payType_cca;
    @BindView(R.id.img_toChoosepayType_cca)
    ImageView img_toChoosepayType_cca;
    @BindView(R.id.tv_vipLevel_cca)
    TextView tv_vipLevel_cca;
    @BindView(R.id.img_toCHooseVipLevel_cca)
    ImageView img_toCHooseVipLevel_cca;
    @BindView(R.id.tv_payTypeMsg_cca)
    TextView tv_payTypeMsg_cca;
    /**
     * Selection ids for type, level and payment type; 0 means nothing is chosen. The save check
     * rejects 0 for type and payment type but not for level.
     */
    int customer_type;
    int customer_role_id;
    int customer_balance_type;
    /**
     * Settlement month and day, taken from the stored customer and replaced when the "签单" payment
     * option is confirmed; sent on save.
     */
    String month = "";
    String day = "";
    /**
     * Created in initData with this activity, before any click can reach onClick.
     */
    private CustomeEditController controller;
    @BindView(R.id.ed_fptt_cca)
    EditText ed_fptt_cca;
    @BindView(R.id.ed_nsrsbm_cca)
    EditText ed_nsrsbm_cca;
    @BindView(R.id.ed_fpaddress_cca)
    EditText ed_fpaddress_cca;
    @BindView(R.id.ed_phone_cca)
    EditText ed_phone_cca;
    @BindView(R.id.ed_bank_cca)
    EditText ed_bank_cca;
    @BindView(R.id.ed_bankaccout_cca)
    EditText ed_bankaccout_cca;
    /**
     * Read from the "customer" extra. It must be present with its customer and additional records
     * set, because showDataToUI reads them directly.
     */
    private NewCustomerDetailBean info;
    private CustomerAddressSearchBean address;
    private String phone;

    @Override
    public int bindView() {
        return R.layout.customer_edit_activity;
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new CustomeEditController(this);
        // The activity is expected to be started with a serializable NewCustomerDetailBean under
        // "customer".
        info = (NewCustomerDetailBean) getIntent().getSerializableExtra("customer");
        showDataToUI(info);
    }

    /**
     * Seeds the three selection ids and the settlement month and day from the stored customer, so
     * saving works without reopening the choosers, then fills the text fields.
     */
    private void showDataToUI(NewCustomerDetailBean bean) {
        // The ids are copied from the stored customer, so the save checks pass without reopening
        // the choosers if this customer already has a type and payment type.
        customer_type = bean.getCustomer().getCustomer_type();
        // Prefixing "" turns whatever the getter returns into text: a value of 3 becomes "3", and
        // a null reference becomes "null".
        month = "" + bean.getCustomer().getSettling_time1();
        day = "" + bean.getCustomer().getSettling_time2();
        customer_balance_type = bean.getCustomer().getCustomer_balance_type();
        customer_role_id = bean.getCustomer().getCustomer_role_id();
        tv_type_cca.setText(bean.getCustomer().getCustomer_type_text());
        ed_name_cca.setText(bean.getCustomer().getCustomer_name());
        ed_note_cca.setText(bean.getCustomer().getCustomer_no());
        ed_phone1_cca.setText(bean.getCustomer().getCustomer_phone());
        tv_payType_cca.setText(bean.getCustomer().getCustomer_balance_type_text());
        tv_vipLevel_cca.setText(bean.getCustomer().getCustomer_role_name());
        // These six fields come from the customer's additional record. Unless edited, they are
        // sent back unchanged on save.
        ed_fptt_cca.setText(bean.getCustomer().getAdditional().getCorp_name());
        ed_nsrsbm_cca.setText(bean.getCustomer().getAdditional().getTax_num());
        ed_fpaddress_cca.setText(bean.getCustomer().getAdditional().getAddress());
        ed_phone_cca.setText(bean.getCustomer().getAdditional().getPhone());
        ed_bank_cca.setText(bean.getCustomer().getAdditional().getBk_name());
        ed_bankaccout_cca.setText(bean.getCustomer().getAdditional().getBk_num());

    }


    @Override
    public void setTitle() {

    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);//设置状态栏颜色
        // Light mode gives the status bar dark icons, so they stay visible on the white colour set
        // above.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        ed_phone1_cca.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    editable.toString().length();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after binding has filled space, so the spacer is sized again
        // whenever the screen returns to the front.
        setStatuBarHeight(this, space);
    }

    @OnClick({R.id.image_back, R.id.lin_type_cccp, R.id.lin_paytype_cccp, R.id.lin_leveltype_cccp, R.id.tv_save_customer})
    public void onClick(View view) {

        // The codes 1, 2 and 3 match the type values showPop tests to decide which selection it
        // updates.
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.lin_leveltype_cccp:
                controller.getChooseData(2);
                break;
            case R.id.lin_paytype_cccp:
                controller.getChooseData(3);
                break;
            case R.id.lin_type_cccp:
                controller.getChooseData(1);
                break;
            case R.id.tv_save_customer:
                // The type and payment type must be non-zero and the primary phone non-empty.
                // Level is not checked, so a customer whose stored role id is 0 can still be
                // saved.
                if (customer_type == 0) {
                    ToastUtils.showShort("请先选择客户类型");
                    return;
                }
                if (customer_balance_type == 0) {
                    ToastUtils.showShort("请先选择客户支付类型");
                    return;
                }
                if (ed_phone1_cca.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写客户电话");
                    return;
                }
                // The request is sent only from the confirm callback. Cancelling does nothing and
                // leaves the form as it is.
                DialogUtils.showNormalDialog(mActivity, "是否确定保存客户", new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {

                        // "user_id" defaults to 0 when the extra is missing. Arguments are
                        // positional: ed_nsrsbm_cca goes last, after ed_bankaccout_cca, although
                        // it is the second invoice field filled from the stored customer.
                        controller.editCustomer(getIntent().getIntExtra("user_id", 0),ed_name_cca.getText().toString(), ed_phone1_cca.getText().toString(), ed_note_cca.getText().toString(),
                                customer_type, customer_balance_type,
                                month, day, customer_role_id, ed_fptt_cca.getText().toString(), ed_fpaddress_cca.getText().toString(),
                                ed_phone_cca.getText().toString(), ed_bank_cca.getText().toString(), ed_bankaccout_cca.getText().toString(), ed_nsrsbm_cca.getText().toString());

                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1000. data must then carry an
        // "address" extra, which is stored in address and logged.
        if (requestCode == 1000 && resultCode == 1000) {
            address = (CustomerAddressSearchBean) data.getSerializableExtra("address");

            KLog.e("address1 = " + address.getName());
            KLog.e("address1 = " + address.getAddress());

        }
    }

    /**
     * type picks the selection being changed: 1 is type, 2 is level, and any other value is
     * payment type. The popup also receives the currently selected id for that selection.
     */
    public void showPop(int type, List<CustomerCreateChooseBean> list) {
        CustomerCreateChoosePopup popup = new CustomerCreateChoosePopup(this, type, list, new DialogCallBack() {
            @Override
            public void confrim(Object... objects) {
                // This local customer_type shadows the field and holds the chooser code from
                // objects[0]; the field is written through CustomerEditActivity.this. For example,
                // objects[0] = 2 updates only the role id and the level text.
                int customer_type = (int) objects[0];
                CustomerCreateChooseBean bean = (CustomerCreateChooseBean) objects[1];
                KLog.e("customer_type = " + customer_type);
                KLog.e("index1 = " + bean.getCustomer_type());
                KLog.e("index2 = " + bean.getCustomer_role_id());
                KLog.e("index3= " + bean.getCustomer_balance_type());
                if (customer_type == 1) {
                    CustomerEditActivity.this.customer_type = bean.getCustomer_type();
                    tv_type_cca.setText(bean.getCustomer_type_text());
                } else if (customer_type == 2) {
                    customer_role_id = bean.getCustomer_role_id();
                    tv_vipLevel_cca.setText(bean.getCustomer_role_name());
                } else {
                    // The match is on the display text "签单", not on an id, to decide whether a
                    // settlement period is needed.
                    if (bean.getCustomer_balance_type_text().equals("签单")) {
                        // For this option nothing changes until the month and day popup is
                        // confirmed. Cancelling it keeps the previous payment type, month and day.
                        CustomerPaymentChooseEditerPopup popup = new CustomerPaymentChooseEditerPopup(CustomerEditActivity.this, new DialogCallBack() {
                            @Override
                            public void confrim(Object... objects) {
                                String month = (String) objects[0];
                                String day = (String) objects[1];
                                CustomerEditActivity.this.month = month;
                                CustomerEditActivity.this.day = day;
                                tv_payType_cca.setText(bean.getCustomer_balance_type_text());
                                CustomerEditActivity.this.customer_balance_type = bean.getCustomer_balance_type();
                                // For example, month "3" and day "15" produce "每3个月的15号结算".
                                tv_payTypeMsg_cca.setText("每" + month + "个月的" + day + "号结算");


                            }

                            @Override
                            public void cancel(Object... objects) {

                            }
                        });
                        popup.showPopupWindow();
                    } else {
                        // Other payment types clear the settlement message. month and day keep
                        // their earlier values, which are still sent on save.
                        tv_payType_cca.setText(bean.getCustomer_balance_type_text());
                        CustomerEditActivity.this.customer_balance_type = bean.getCustomer_balance_type();
                        tv_payTypeMsg_cca.setText("");
                    }

                }

            }

            @Override
            public void cancel(Object... objects) {

            }
        }, type == 1 ? customer_type : (type == 2 ? customer_role_id : customer_balance_type));
        popup.showPopupWindow();
    }

    @Override
    public void customerCreateSuccess(Object... objects) {

    }
}
