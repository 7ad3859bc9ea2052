/*
 * Screen for creating a new customer delivery address or editing one handed over by the caller.
 * initData reads the address bean and user id from the intent, creates an empty bean flagged as
 * new when none is given, fills the form and builds the controller. The region can come from the
 * address picker in onActivityResult or from a region event on EventBus, and both write into the
 * same bean. Save checks the inputs, asks for confirmation and passes the form text plus the bean
 * to the controller, while delete sends only the bean's id.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressSearchBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.activity.CustomerAddressChooseActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderCreateNewAddressActivity extends BaseActivity{

    @BindView(R.id.space)
    Space space;

    @BindView(R.id.tv_topView)
    TextView tv_topView;

    @BindView(R.id.tv_saveOrCreate_nocac)
    TextView tv_saveOrCreate_nocac;

    @BindView(R.id.ed_name_nocnala)
    EditText ed_name_nocnala;

    @BindView(R.id.ed_phone_nocnala)
    EditText ed_phone_nocnala;

    @BindView(R.id.tv_chooseADDR_nocnala)
    TextView tv_chooseADDR_nocnala;

    @BindView(R.id.ed_addr2_nocnala)
    EditText ed_addr2_nocnala;

    @BindView(R.id.sw_isMain)
    Switch sw_isMain;

    /**
     * Hidden in create mode and shown in edit mode by setTitle.
     */
    @BindView(R.id.tv_delete_new_address_nocala)
    ImageView tv_delete_new_address_nocala;

    /**
     * Address being edited; it also collects the street address, region names and coordinates from
     * the picker and region event, and is passed whole to the controller on save.
     */
    private NewOrderCustomerAddrBean bean;
    /**
     * Read by the save path instead of the switch itself; initView sets it for a main address and
     * the check listener keeps it in step afterwards.
     */
    private boolean isMainSelect;
    private NewOrderCreateNewAddressController controller;
    /**
     * Falls back to 0 when the intent has no "userId" extra.
     */
    private int userId;

    @Override
    public int bindView() {
        return R.layout.new_order_create_new_address_list_activity;
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        // Paired with the unregister in onDestroy; without it EventBus would keep delivering to,
        // and referencing, a finished activity.
        EventBus.getDefault().register(this);
        bean = (NewOrderCustomerAddrBean) getIntent().getSerializableExtra("customer");
        userId = getIntent().getIntExtra("userId", 0);
        // No "customer" extra means create mode; the flag decides the title and button text here
        // and the toast wording in the controller.
        if (bean == null){
            bean = new NewOrderCustomerAddrBean();
            bean.setCreate(true);
        }
        initView();
        controller = new NewOrderCreateNewAddressController(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code 12 is acted on; every other code is ignored.
        switch (event.getMessage_code()){
            // province / city / district chosen
            case 12:
                String message = event.getMessage();
                try {
                    JSONObject json = new JSONObject(message);
                    String className = json.getString("className");
                    // The event names the screen it is meant for; an event for any other screen
                    // returns early, so only this screen's bean is changed.
                    if (!className.equals(getClass().getSimpleName())){
                        return;
                    }
                    setSSQInfo(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * All three names are read before any setter runs, so a missing key throws, is logged, and
     * leaves the bean unchanged; on success the label shows e.g. "A-B-C".
     */
    public void setSSQInfo(JSONObject json){
        try {
            String province_name = json.getString("province_name");
            String city_name = json.getString("city_name");
            String district_name = json.getString("district_name");
            bean.setProvince_name(province_name);
            bean.setCity_name(city_name);
            bean.setDistrict_name(district_name);
            bean.setLbs_platform(2);
            tv_chooseADDR_nocnala.setText(province_name + "-" + city_name + "-" + district_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        // Create mode leaves the form empty; edit mode copies contact, phone, both address parts
        // and the main flag from the bean.
        if (!bean.isCreate()){
            ed_name_nocnala.setText(bean.getContact());
            ed_phone_nocnala.setText(bean.getPhone());
            tv_chooseADDR_nocnala.setText(bean.getAddr());
            ed_addr2_nocnala.setText(bean.getAddr_());
            // Only is_main equal to 1 turns the switch on; any other value leaves it off and
            // isMainSelect false.
            if (bean.getIs_main() == 1){
                sw_isMain.setChecked(true);
                isMainSelect = true;
            }else {
                sw_isMain.setChecked(false);
            }
        }
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        // Without this listener, toggling the switch would not reach isMainSelect and the save
        // would send the old value.
        sw_isMain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isMainSelect = b;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }

    @Override
    public void setTitle() {
        // The two modes differ in title, button text and delete visibility.
        if (bean.isCreate()){
            tv_topView.setText("新建地址");
            tv_saveOrCreate_nocac.setText("新建地址");
            tv_delete_new_address_nocala.setVisibility(View.GONE);
        }else {
            tv_saveOrCreate_nocac.setText("保存");
            tv_topView.setText("编辑地址");
            tv_delete_new_address_nocala.setVisibility(View.VISIBLE);
        }
    }

    public void toEditAddress(int position) {

    }

    /**
     * Closes the screen without setting any result.
     */
    public void chooseThisAddress(int position) {
        mActivity.finish();
    }

    @OnClick({R.id.image_back, R.id.img_tochooseAddr, R.id.tv_saveOrCreate_nocac,R.id.tv_delete_new_address_nocala})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.img_tochooseAddr:
                // Request code 1000; onActivityResult accepts a reply only when both the request
                // and result codes are 1000.
                startActivityForResult(new Intent(mActivity, CustomerAddressChooseActivity.class),1000);
                break;
            case R.id.tv_saveOrCreate_nocac:
                // The address check reads the bean, not the label, so only an address set through
                // the picker counts; checks run in the order address, receiver, house number,
                // phone, and the first failure shows its toast and stops.
                if (bean.getAddr().equals("")){
                    ToastUtils.showShort("请先选择地址");
                    return;
                }
                if (ed_name_nocnala.getText().toString().length() == 0){
                    ToastUtils.showShort("请先填写收货人");
                    return;
                }
                if (ed_addr2_nocnala.getText().toString().length() == 0){
                    ToastUtils.showShort("请先填写门牌号");
                    return;
                }
                if (ed_phone_nocnala.getText().toString().length() == 0){
                    ToastUtils.showShort("请先填写手机号");
                    return;
                }

                // Nothing is sent until the dialog is confirmed; cancelling does nothing and
                // leaves the form as it is.
                DialogUtils.showNormalDialog(mActivity, "确定保存地址", new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {
                        controller.editOrCreateAddress(userId,ed_name_nocnala.getText().toString(),ed_phone_nocnala.getText().toString(),
                                ed_addr2_nocnala.getText().toString(),isMainSelect,bean);
                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                });
                break;
            case R.id.tv_delete_new_address_nocala:
                DialogUtils.showNormalDialog(mActivity, "确定删除地址", new DialogCallBack() {
                    @Override
                    public void confrim(Object... objects) {
                        // Sends the id stored in the bean; the delete view is visible only in edit
                        // mode.
                        controller.deleteAddress(userId,bean.getCustomer_addr_id());
                    }

                    @Override
                    public void cancel(Object... objects) {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other reply, including a cancelled picker, leaves the bean and label untouched.
        if (requestCode == 1000 && resultCode == 1000) {
            // This local bean shadows the field: this.bean is the form's address and bean is the
            // picked result.
            CustomerAddressSearchBean bean = (CustomerAddressSearchBean) data.getSerializableExtra("address");
            this.bean.setAddr(bean.getAddress());
            this.bean.setProvince_name(bean.getProvince());
            this.bean.setCity_name(bean.getCity());
            this.bean.setDistrict_name(bean.getArea());
            // Coordinates are turned into strings by appending "", so a latitude of 30.5 is stored
            // as "30.5".
            this.bean.setLat(bean.getLocation().getLat() + "");
            this.bean.setLng(bean.getLocation().getLng() + "");
            this.bean.setLbs_platform(2);
            tv_chooseADDR_nocnala.setText(bean.getAddress());
            // If the picked result lacks a province, city or district (null or empty), the user is
            // asked to choose the region through chooseProvinceCityDistrict.
            if (bean.getProvince() == null || bean.getProvince().length() == 0 || bean.getCity() == null || bean.getCity().length() == 0 || bean.getArea() == null || bean.getArea().length() == 0) {
                chooseProvinceCityDistrict(mContext);
            }
        }
    }
}
