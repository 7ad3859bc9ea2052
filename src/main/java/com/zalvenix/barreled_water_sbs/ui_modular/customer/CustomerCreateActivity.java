/*
 * Collects the details of a new customer and submits them through CustomeCreateController. Picker
 * rows pass an index to the controller (1 type, 2 level, 3 payment). showPop opens a choice popup
 * whose confirmation stores the chosen id in customer_type, customer_role_id or
 * customer_balance_type and shows its label. The address row starts CustomerAddressChooseActivity
 * for a result that fills the address. The create button checks required inputs, asks for
 * confirmation, then sends texts, ids, settlement month and day and the address bean's coordinates
 * and region to controller.postVip.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerAddressChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CustomerCreateChoosePopup;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CustomerPaymentChooseEditerPopup;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.List;

public class CustomerCreateActivity extends BaseActivity implements CustomerCreateCallback {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_toCreateCustomer_cca)
    TextView tv_toCreateCustomer_cca;
    @BindView(R.id.tv_type_cca)
    TextView tv_type_cca;
    @BindView(R.id.img_toChooseType_cca)
    ImageView img_toChooseType_cca;
    @BindView(R.id.ed_name_cca)
    EditTextWithDel ed_name_cca;
    @BindView(R.id.ed_note_cca)
    EditTextWithDel ed_note_cca;
    @BindView(R.id.ed_phone1_cca)
    EditTextWithDel ed_phone1_cca;
    @BindView(R.id.tv_payType_cca)
    TextView tv_payType_cca;
    @BindView(R.id.img_toChoosepayType_cca)
    ImageView img_toChoosepayType_cca;
    @BindView(R.id.tv_vipLevel_cca)
    TextView tv_vipLevel_cca;
    @BindView(R.id.img_toCHooseVipLevel_cca)
    ImageView img_toCHooseVipLevel_cca;
    @BindView(R.id.ed_receiver_cca)
    EditTextWithDel ed_receiver_cca;
    @BindView(R.id.ed_phone2_cca)
    EditTextWithDel ed_phone2_cca;
    @BindView(R.id.tv_address_cca)
    TextView tv_address_cca;
    @BindView(R.id.img_toChooseAddress_cca)
    ImageView img_toChooseAddress_cca;
    @BindView(R.id.ed_addressDetail_cca)
    EditTextWithDel ed_addressDetail_cca;
    @BindView(R.id.tv_payTypeMsg_cca)
    TextView tv_payTypeMsg_cca;
    /**
     * Created in initData; every picker click and the final submit call it, so they depend on
     * initData having run first.
     */
    private CustomeCreateController controller;
    /**
     * Assigned only in onActivityResult; the confirm callback reads its location, province, city
     * and area.
     */
    private CustomerAddressSearchBean address;
    /**
     * Settlement month and day start empty, are set only when the extra payment popup is
     * confirmed, and are passed to postVip unchanged.
     */
    String month = "";
    String day = "";
    /**
     * Chosen ids; the int default 0 is treated as not chosen for type and payment, while the role
     * id is not checked and is sent as 0 when no level was picked.
     */
    int customer_type;
    int customer_role_id;
    int customer_balance_type;

    private String phone;

    @Override
    public int bindView() {
        return R.layout.customer_create_activity;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        setStatuColorWhite();
        controller = new CustomeCreateController(this);
        // A phone passed by the caller pre-fills both number fields; without that extra both keep
        // their layout contents.
        phone = getIntent().getStringExtra("phone");
        if (phone != null) {
            ed_phone1_cca.setText(phone);
            ed_phone2_cca.setText(phone);
        }

    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {

        // Copies the first phone into the second as it changes; an emptied first field is not
        // copied, so the second keeps its last value.
        ed_phone1_cca.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.toString().length() > 0) {
                    ed_phone2_cca.setText(editable.toString());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }

    @Override
    public void customerCreateSuccess(Object... t) {

    }


    @OnClick({R.id.image_back, R.id.lin_leveltype_cccp, R.id.lin_paytype_cccp, R.id.lin_type_cccp, R.id.lin_toChooseAddress_cca, R.id.tv_toCreateCustomer_cca})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_toChooseAddress_cca:
                // Request code 1000 must match the check in onActivityResult, which also requires
                // result code 1000 from the address screen.
                Intent intent = new Intent(mActivity, CustomerAddressChooseActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.lin_type_cccp:
                // These numbers become the picker index that showPop's callback uses to pick the
                // field to set: 1 type, 2 level, any other value payment.
                controller.getChooseData(1);
                break;
            case R.id.lin_paytype_cccp:
                controller.getChooseData(3);
                break;
            case R.id.lin_leveltype_cccp:
                controller.getChooseData(2);
                break;
            case R.id.tv_toCreateCustomer_cca:
                // Checks run in this order and stop at the first failure with a toast; name, note,
                // receiver and level are not required.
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
                if (tv_address_cca.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先选择客户地址");
                    return;
                }
                if (ed_addressDetail_cca.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写客户详细地址");
                    return;
                }

                // Nothing is posted until the dialog is confirmed; cancelling leaves every input
                // as it was.
                DialogUtils.showNormalDialog(mActivity, "是否确定创建客户", new DialogCallBack() {
                    @Override
                    public void confrim(Object... t) {
                        controller.postVip(
                                ed_name_cca.getText().toString(),
                                ed_phone1_cca.getText().toString(),
                                ed_note_cca.getText().toString(),
                                customer_type,
                                customer_balance_type,
                                ed_receiver_cca.getText().toString(),
                                ed_phone2_cca.getText().toString(),
                                tv_address_cca.getText().toString(),
                                ed_addressDetail_cca.getText().toString(),
                                address.getLocation().getLat(),
                                address.getLocation().getLng(),
                                month,
                                day,
                                customer_role_id,
                                address.getProvince(),
                                address.getCity(),
                                address.getArea()
                        );
                    }

                    @Override
                    public void cancel(Object... t) {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000; any other outcome leaves the previous address and its text
        // untouched.
        if (requestCode == 1000 && resultCode == 1000) {
            address = (CustomerAddressSearchBean) data.getSerializableExtra("address");
            tv_address_cca.setText(address.getAddress());
            KLog.e("address1 = " + address.getName());
            KLog.e("address1 = " + address.getAddress());
        }
    }

    /**
     * index chooses which selection is made and which current id goes to the popup as its last
     * argument, e.g. index 2 passes customer_role_id and 3 passes customer_balance_type.
     */
    public void showPop(int index, List<CustomerCreateChooseBean> datas) {
        KLog.e("customer_type = " + customer_type);
        KLog.e("customer_role_id = " + customer_role_id);
        KLog.e("index= " + index);
        CustomerCreateChoosePopup popup = new CustomerCreateChoosePopup(this, index, datas, new DialogCallBack() {
            @Override
            public void confrim(Object... t) {
                // The popup reports the index and the chosen bean; this local index shadows the
                // parameter, and the branches below use the reported value.
                int index = (Integer) t[0];
                CustomerCreateChooseBean bean = (CustomerCreateChooseBean) t[1];
                KLog.e("customer_type = " + index);
                KLog.e("index1 = " + bean.getCustomer_type());
                KLog.e("index2 = " + bean.getCustomer_role_id());
                KLog.e("index3= " + bean.getCustomer_balance_type());
                if (index == 1) {
                    customer_type = bean.getCustomer_type();
                    tv_type_cca.setText(bean.getCustomer_type_text());
                } else if (index == 2) {
                    customer_role_id = bean.getCustomer_role_id();
                    tv_vipLevel_cca.setText(bean.getCustomer_role_name());
                } else {
                    // This payment label needs a settlement schedule, so the payment id and label
                    // are stored only after the second popup confirms a month and day; cancelling
                    // keeps the earlier payment choice.
                    if (bean.getCustomer_balance_type_text().equals("签单")) {
                        new CustomerPaymentChooseEditerPopup(CustomerCreateActivity.this, new DialogCallBack() {
                            @Override
                            public void confrim(Object... t) {
                                month = (String) t[0];
                                day = (String) t[1];
                                tv_payType_cca.setText(bean.getCustomer_balance_type_text());
                                customer_balance_type = bean.getCustomer_balance_type();
                                // For month 3 and day 15 the note places those two numbers into
                                // its fixed sentence.
                                tv_payTypeMsg_cca.setText("每" + month + "个月的" + day + "号结算");
                            }

                            @Override
                            public void cancel(Object... t) {

                            }
                        }).showPopupWindow();
                    } else {
                        // Any other payment type stores its id directly and clears the settlement
                        // note.
                        tv_payType_cca.setText(bean.getCustomer_balance_type_text());
                        customer_balance_type = bean.getCustomer_balance_type();
                        tv_payTypeMsg_cca.setText("");
                    }
                }

            }

            @Override
            public void cancel(Object... t) {

            }
        }, index == 1 ? customer_type : index == 2 ? customer_role_id : customer_balance_type);
        popup.showPopupWindow();
    }
}
