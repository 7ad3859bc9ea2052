/*
 * Shows one customer's detail screen: contact and type labels, five financial figures, invoice
 * data and up to two delivery addresses. initData reads the customer passed in the intent and
 * creates a controller. onResume asks that controller for the customer's details on every resume.
 * getData takes the reply into bean and showDataToUI fills the views from it. Taps are routed by
 * view id to finish the screen, call the customer, open a popup, or open the place-order, edit,
 * financial-detail, address-edit or delete flows. Most taps use customer (from the intent) or bean
 * (from the last reply).
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerManageItemBean;
import com.zalvenix.barreled_water_sbs.bean.NewCustomerDetailBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.listener.ActivityNormalCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderCreateNewAddressActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.controller.CustomerDetailController;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.FirstCustomerPlaceOrderActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NormalUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CustomerDetailPopup;

/**
 * Also acts as ActivityNormalCallBack, and passes itself to CustomerDetailController as the
 * callback.
 */
public class CustomerDetailActivity extends BaseActivity implements ActivityNormalCallBack {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_title_cda)
    TextView tv_title_cda;
    @BindView(R.id.tv_name_cda)
    TextView tv_name_cda;
    @BindView(R.id.tv_phone_cda)
    TextView tv_phone_cda;
    @BindView(R.id.tv_customerType_cda)
    TextView tv_customerType_cda;
    @BindView(R.id.tv_customerPayType_cda)
    TextView tv_customerPayType_cda;
    @BindView(R.id.tv_customerlevel_cda)
    TextView tv_customerlevel_cda;
    @BindView(R.id.tv_yt_cda)
    TextView tv_yt_cda;
    @BindView(R.id.tv_qt_cda)
    TextView tv_qt_cda;
    @BindView(R.id.tv_dzp_cda)
    TextView tv_dzp_cda;
    @BindView(R.id.tv_qk_cda)
    TextView tv_qk_cda;
    @BindView(R.id.tv_ct_cda)
    TextView tv_ct_cda;
    @BindView(R.id.tv_nickName_cda)
    TextView tv_nickName_cda;
    @BindView(R.id.tv_customerNo_cda)
    TextView tv_customerNo_cda;
    @BindView(R.id.tv_inCome_cda)
    TextView tv_inCome_cda;
    @BindView(R.id.tv_ownBranch_cda)
    TextView tv_ownBranch_cda;
    @BindView(R.id.tv_ywHumen_cda)
    TextView tv_ywHumen_cda;
    @BindView(R.id.tv_cleanBefor_cda)
    TextView tv_cleanBefor_cda;
    @BindView(R.id.tv_wxBefor_cda)
    TextView tv_wxBefor_cda;
    @BindView(R.id.tv_fptt_cda)
    TextView tv_fptt_cda;
    @BindView(R.id.tv_nsrsbh_cda)
    TextView tv_nsrsbh_cda;
    @BindView(R.id.tv_fpdz_cda)
    TextView tv_fpdz_cda;
    @BindView(R.id.tv_khyh_cda)
    TextView tv_khyh_cda;
    @BindView(R.id.tv_yhzh_cda)
    TextView tv_yhzh_cda;
    @BindView(R.id.tv_toShowMoreAddress_cda)
    TextView tv_toShowMoreAddress_cda;
    @BindView(R.id.img_EditOrDelete_cda)
    ImageView img_EditOrDelete_cda;
    @BindView(R.id.lin_addAddressList_cda)
    LinearLayout lin_addAddressList_cda;
    /**
     * Created in initData and used for both the detail lookup and deletion.
     */
    private CustomerDetailController controller;
    /**
     * The list entry passed in as the "customer" extra. It supplies the user, merch and branch ids
     * for lookups and navigation.
     */
    private CustomerManageItemBean customer;
    /**
     * The latest detail reply. It stays null until getData first runs and is replaced on every
     * refresh.
     */
    private NewCustomerDetailBean bean;

    /**
     * customer must be read here, before onResume uses its user id to request the details.
     */
    @Override
    public void initData() {
        customer = (CustomerManageItemBean) getIntent().getSerializableExtra("customer");
        setStatuColorWhite();
        controller = new CustomerDetailController(this);
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * Requests the details again on every resume, so the screen shows changes made in the edit or
     * address screens it opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Pads the space view to the status bar height, matching the white status bar set in
        // initData.
        setStatuBarHeight(this, space);
        controller.getCustomerInfo(customer.getUser_id() + "");

    }

    /**
     * index picks which figure the financial screen opens on. onClick uses 0 for tv_yt (mortgage
     * total), 1 for tv_qt, 2 for tv_dzp (e-ticket total) and 3 for tv_qk (arrears total).
     */
    public void toFinancialDetailWithIndex(int index) {
        startActivity(new Intent(mActivity, CustomerFinancialDetailActivity.class)
                .putExtra("index", index)
                .putExtra("client_id", customer.getUser_id())
                .putExtra("merch_id", customer.getMerch_id()));
    }

    /**
     * Butter Knife sends clicks on every listed id here. Each value and its label view share a
     * case, so tapping either one opens the same screen.
     */
    @OnClick({R.id.image_back, R.id.tv_toCreateAddress_cda, R.id.tv_toPlaceOrder_cda, R.id.tv_toEdit_cda, R.id.img_call_cda
            , R.id.tv_ytMsg_cda, R.id.tv_yt_cda, R.id.tv_qtMsg_cda, R.id.tv_qt_cda, R.id.tv_dzpMsg_cda
            , R.id.tv_dzp_cda, R.id.tv_qkMsg_cda, R.id.tv_qk_cda, R.id.tv_ctMsg_cda, R.id.tv_ct_cda, R.id.img_EditOrDelete_cda})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_EditOrDelete_cda:
                // Anchors the popup to the edit/delete icon.
                new CustomerDetailPopup(this).showPopupWindow(img_EditOrDelete_cda);
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.img_call_cda:
                // This reads bean, which is only set once getData has run. A tap before the first
                // lookup returns is ignored.
                if (bean == null) {
                    break;
                }
                // Shows the customer's number first. Only confirming the dialog leads on to the
                // permission check and the call.
                DialogUtils.showPhoneDialog(mActivity, bean.getCustomer().getCustomer_phone(), new DialogCallBack() {
                    @Override
                    public void confrim(Object... obj) {
                        toCheckRXPermission();
                    }

                    @Override
                    public void cancel(Object... obj) {
                    }
                });
                break;
            case R.id.tv_toPlaceOrder_cda:
                startActivity(new Intent(mActivity, FirstCustomerPlaceOrderActivity.class)
                        .putExtra("user_id", customer.getUser_id()));
                break;
            // Sends bean as the "customer" extra, so the edit screen gets null if tapped before
            // the first reply.
            case R.id.tv_toEdit_cda:
                startActivity(new Intent(mActivity, CustomerEditActivity.class)
                        .putExtra("customer", bean).putExtra("user_id", customer.getUser_id()));
                break;
            case R.id.tv_ytMsg_cda:
            case R.id.tv_yt_cda:
                toFinancialDetailWithIndex(0);
                break;
            case R.id.tv_qtMsg_cda:
            case R.id.tv_qt_cda:
                toFinancialDetailWithIndex(1);
                break;
            case R.id.tv_dzpMsg_cda:
            case R.id.tv_dzp_cda:
                toFinancialDetailWithIndex(2);
                break;
            case R.id.tv_qkMsg_cda:
            case R.id.tv_qk_cda:
                toFinancialDetailWithIndex(3);
                break;
        }
    }

    /**
     * Opens the app's permission settings page through AndPermission, after toCheckRXPermission
     * finds CALL_PHONE denied.
     */
    private void setPermission() {

        AndPermission.with(this).runtime().setting().onComeback(new Setting.Action() {
            @Override
            public void onAction() {
                // Checks the permission again on return, because the user may have left settings
                // without granting it.
                if (new RxPermissions(CustomerDetailActivity.this).isGranted(Manifest.permission.CALL_PHONE)) {
                    NormalUtils.call(mActivity, bean.getCustomer().getCustomer_phone());
                }
            }
        }).start();
    }

    /**
     * Asks for CALL_PHONE at runtime. If granted, it dials the customer's phone from bean. If
     * denied, it shows a toast and sends the user to the settings page, which checks the
     * permission once more on return and dials only if it was granted there.
     */
    private void toCheckRXPermission() {
        // Built from this activity so the request can run its permission dialog against it.
        // Logging is switched on for the request.
        RxPermissions rxPermissions = new RxPermissions(CustomerDetailActivity.this);
        rxPermissions.setLogging(true);
        // The subscriber gets one Boolean for the single permission asked for.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                NormalUtils.call(mActivity, bean.getCustomer().getCustomer_phone());
            } else {
                ToastUtils.showShort("您禁止了相关权限，为了完整体验本应用所有功能，请授权相关权限");
                setPermission();
            }
        });
    }

    @Override
    public void setTitle() {

    }

    /**
     * BaseActivity inflates this layout, and the view binder above needs every id it looks up to
     * be in it.
     */
    @Override
    public int bindView() {
        return R.layout.customer_detail_activity;
    }

    /**
     * obj[0] must be a NewCustomerDetailBean. It is stored before rendering, because showDataToUI
     * and later taps read it from the field.
     */
    @Override
    public void getData(Object... obj) {
        bean = (NewCustomerDetailBean) obj[0];
        showDataToUI();
        KLog.e("bean = " + bean.getCustomer().getCustomer_name());
    }

    /**
     * Rebuilds every view from bean. It runs after each reply, so it must replace, not add to,
     * what the last run drew.
     */
    private void showDataToUI() {
        // Shows the first character of the name as an avatar letter, so "Wang" gives "W". A null
        // or empty name gives "".
        tv_title_cda.setText(bean.getCustomer().getCustomer_name() != null && bean.getCustomer().getCustomer_name().length() > 0
                ? bean.getCustomer().getCustomer_name().substring(0, 1) : "");
        tv_name_cda.setText(bean.getCustomer().getCustomer_name());
        tv_phone_cda.setText("联系电话：" + bean.getCustomer().getCustomer_phone());
        tv_customerType_cda.setText("客户类型：" + bean.getCustomer().getCustomer_type_text());
        tv_customerPayType_cda.setText("支付类型：" + bean.getCustomer().getCustomer_balance_type_text());
        tv_customerlevel_cda.setText("会员等级：" + bean.getCustomer().getCustomer_role_name());
        tv_yt_cda.setText(bean.getFinance().getMortgage_total() + "");
        tv_qt_cda.setText(bean.getFinance().getOwebucket_total() + "");
        tv_dzp_cda.setText(bean.getFinance().getEticket_total() + "");
        tv_qk_cda.setText(bean.getFinance().getArrears_total() + "");
        tv_ct_cda.setText(bean.getFinance().getDeposit_total() + "");
        tv_nickName_cda.setText(bean.getCustomer().getNickname());
        tv_customerNo_cda.setText(bean.getCustomer().getCustomer_code());
        tv_inCome_cda.setText(bean.getCustomer().getCustomer_origin_text());
        tv_ownBranch_cda.setText(bean.getCustomer().getBranch_name());
        // These three fields are always blanked, whatever the reply holds.
        tv_ywHumen_cda.setText("");
        tv_cleanBefor_cda.setText("");
        tv_wxBefor_cda.setText("");
        // getAdditional supplies the invoice title, tax number, invoice address, bank name and
        // bank account shown in these five views.
        tv_fptt_cda.setText(bean.getCustomer().getAdditional().getCorp_name());
        tv_nsrsbh_cda.setText(bean.getCustomer().getAdditional().getTax_num());
        tv_fpdz_cda.setText(bean.getCustomer().getAdditional().getAddress());
        tv_khyh_cda.setText(bean.getCustomer().getAdditional().getBk_name());
        tv_yhzh_cda.setText(bean.getCustomer().getAdditional().getBk_num());

        // The "more" link appears only above two addresses, matching the two rows drawn below.
        // Three addresses show the link and two rows, while two show no link.
        if (bean.getCustomer_addr_list().getList().size() > 2) {
            tv_toShowMoreAddress_cda.setVisibility(View.VISIBLE);
        } else {
            tv_toShowMoreAddress_cda.setVisibility(View.GONE);
        }
        // Needed because onResume calls this again on each return, and without it the rows would
        // pile up.
        lin_addAddressList_cda.removeAllViews();
        // only the first two addresses are shown here
        for (int i = 0; i < bean.getCustomer_addr_list().getList().size(); i++) {
            // The loop walks the whole list but only draws i = 0 and i = 1.
            if (i <= 1) {
                View view = getLayoutInflater().inflate(R.layout.show_address_in_customer_detail, null);
                TextView tv_customerAddress1_nocai = view.findViewById(R.id.tv_customerAddress1_nocai);
                tv_customerAddress1_nocai.setText(bean.getCustomer_addr_list().getList().get(i).getAddr());
                SuperTextView tv_AddressDefault_nocai = view.findViewById(R.id.tv_AddressDefault_nocai);
                // The default badge shows only for an address whose is_main is 1.
                if (bean.getCustomer_addr_list().getList().get(i).getIs_main() == 1) {
                    tv_AddressDefault_nocai.setVisibility(View.VISIBLE);
                } else {
                    tv_AddressDefault_nocai.setVisibility(View.GONE);
                }
                TextView tv_customerAddress2_nocai = view.findViewById(R.id.tv_customerAddress2_nocai);
                tv_customerAddress2_nocai.setText(bean.getCustomer_addr_list().getList().get(i).getAddr_());
                TextView tv_customerAddress3_nocai = view.findViewById(R.id.tv_customerAddress3_nocai);
                // The phone and contact name are joined by three spaces on one line.
                tv_customerAddress3_nocai.setText(bean.getCustomer_addr_list().getList().get(i).getPhone() + "   " + bean.getCustomer_addr_list().getList().get(i).getContact());
                ImageView tv_editAddress_nocai = view.findViewById(R.id.tv_editAddress_nocai);
                // A final copy of i that the click handler uses to find its address in the list.
                final int index = i;
                tv_editAddress_nocai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies each field of the list item into the bean the address screen
                        // takes. The list is read at click time, so it uses bean as it stands
                        // then.
                        NewOrderCustomerAddrBean address = new NewOrderCustomerAddrBean();
                        NewCustomerDetailBean.CustomerAddrListBean.ListBean listBean = bean.getCustomer_addr_list().getList().get(index);
                        address.setProvince_name(listBean.getProvince_name());
                        address.setDistrict_code(listBean.getDistrict_code());
                        address.setLbs_platform(listBean.getLbs_platform());
                        address.setLng(listBean.getLng());
                        address.setLat(listBean.getLat());
                        address.setDistrict_name(listBean.getDistrict_name());
                        address.setCity_name(listBean.getCity_name());
                        address.setCity_code(listBean.getCity_code());
                        address.setAddr(listBean.getAddr());
                        address.setAddr_(listBean.getAddr_());
                        address.setContact(listBean.getContact());
                        address.setCustomer_addr_id(listBean.getCustomer_addr_id());
                        address.setIs_main(listBean.getIs_main());
                        address.setMerch_id(listBean.getMerch_id());
                        address.setPhone(listBean.getPhone());
                        address.setProvince_code(listBean.getProvince_code());
                        address.setTels(listBean.getTels());
                        address.setUser_id(listBean.getUser_id());
                        address.setZip_code(listBean.getZip_code());
                        KLog.e("userId = " + listBean.getUser_id());
                        KLog.e("address.userId = " + address.getUser_id());
                        // Sends the user id both inside the address bean and as a separate
                        // "userId" extra.
                        startActivity(new Intent(mActivity, NewOrderCreateNewAddressActivity.class).putExtra("customer", address)
                                .putExtra("userId", listBean.getUser_id()));
                    }
                });
                lin_addAddressList_cda.addView(view);
            }
        }
    }

    /**
     * Index 1 opens the edit screen with the current bean. Any other value asks to confirm
     * deletion.
     */
    public void setChooseIndex(int index) {
        if (index == 1) {
            startActivity(new Intent(mActivity, CustomerEditActivity.class).putExtra("customer", bean).putExtra("user_id", customer.getUser_id()));
        } else {
            DialogUtils.showNormalDialog(mActivity, "确定删除该用户？", new DialogCallBack() {
                @Override
                public void confrim(Object... obj) {
                    // Deletes by the intent customer's user and branch ids, not by anything in
                    // bean.
                    controller.deleteCustomer(customer.getUser_id(), customer.getBranch_id());
                }

                @Override
                public void cancel(Object... obj) {

                }
            });
        }
    }
}
