/*
 * Collects a new customer's name, phone, address, remark, number and group, and submits them
 * through ChooseNewOrderCustomerController; on success it opens the first-order screen for the
 * returned user id. Province, city and district come first from a JSON string saved under SSQ_INFO
 * and later from EventBus messages, which fill the three code fields and the address text. The
 * customer group is picked from a two-level pop-up list that the controller loads on first use;
 * the list is cached in customerGroupInfoList and the chosen id is held in customer_group_id until
 * submission.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerGroupInfo;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.ChooseNewOrderCustomerCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.ChooseNewOrderCustomerController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseNewOrderCustomerActivity extends BaseActivity implements ChooseNewOrderCustomerCallback {
    /**
     * Phone number from the "callInComePhone" intent extra; when present it pre-fills the phone
     * field.
     */
    private String callInComePhone;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.bottom_view_choose_new)
    View bottom_view_choose_new;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.img_toChooseCustomer_choose_new)
    ImageView img_toChooseCustomer_choose_new;
    @BindView(R.id.ed_customer_name_new_order_customer)
    EditTextWithDel ed_customer_name_new_order_customer;
    @BindView(R.id.ed_customer_remark_new_order_customer)
    EditTextWithDel ed_customer_remark_new_order_customer;
    @BindView(R.id.ed_customer_phone_new_order_customer)
    EditTextWithDel ed_customer_phone_new_order_customer;
    @BindView(R.id.ed_customer_address1_new_order_customer)
    TextView ed_customer_address1_new_order_customer;
    @BindView(R.id.ed_customer_address_detail_new_order_customer)
    EditTextWithDel ed_customer_address_detail_new_order_customer;
    @BindView(R.id.ed_customer_no_new_order_customer)
    EditTextWithDel ed_customer_no_new_order_customer;
    @BindView(R.id.ed_customerGroupInfo_new_order_customer)
    TextView ed_customerGroupInfo_new_order_customer;
    private ChooseNewOrderCustomerController controller;
    /**
     * Region codes sent with a new customer; they stay null until a stored SSQ_INFO string or a
     * region message supplies them.
     */
    String provinceCode , cityCode , districtCode;

    @Override
    public int bindView() {
        return R.layout.activity_choose_new_order_customer;
    }

    @Override
    public void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Registration is paired with the unregister in onDestroy, so events reach this screen
        // only while it is registered.
        EventBus.getDefault().register(this);
        callInComePhone = getIntent().getStringExtra("callInComePhone");
        initView();

        // The activity passes itself as the ChooseNewOrderCustomerCallback, whose
        // createNewCustomerSuccess and getCustomerGroupSuccess methods receive the controller's
        // results.
        controller = new ChooseNewOrderCustomerController(this);
    }

    private void initView() {
        if (callInComePhone != null){
            ed_customer_phone_new_order_customer.setText(callInComePhone);
        }

        setSSQInfo();
        KLog.e("provinceCode  ="+provinceCode);
        KLog.e("cityCode  ="+cityCode);
        KLog.e("districtCode  ="+districtCode);
    }

    /**
     * Reads SSQ_INFO with "" as its default and does nothing when the string is empty. The codes
     * are assigned one by one as they are read. A stored object that has province_code but lacks
     * city_code therefore leaves provinceCode updated, cityCode unchanged and the address text as
     * it was, and the JSONException is only printed.
     */
    public void setSSQInfo(){
        String ss1 = (String) SPUtils.get(mActivity,"SSQ_INFO","");
        KLog.e("ss1 = "+ss1);
        if (ss1.length() > 0){
            try {
                JSONObject jsonObject = new JSONObject(ss1);
                String province_name = jsonObject.getString("province_name");
                String city_name = jsonObject.getString("city_name");
                String district_name = jsonObject.getString("district_name");
                provinceCode = jsonObject.getString("province_code");
                cityCode = jsonObject.getString("city_code");
                districtCode = jsonObject.getString("district_code");
                // Shows the names joined by hyphens; for example, province A, city B and district
                // C appear as "A-B-C".
                ed_customer_address1_new_order_customer.setText(province_name+"-"+city_name+"-"+district_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the names and codes from the given object rather than from storage, but applies them
     * only when a non-empty SSQ_INFO string is stored; a missing key gives the same partial update
     * as in setSSQInfo().
     */
    public void setSSQInfo(JSONObject jsonObject){
        String ss1 = (String) SPUtils.get(mActivity,"SSQ_INFO","");
        KLog.e("ss1 = "+ss1);
        if (ss1.length() > 0){
            try {
                String province_name = jsonObject.getString("province_name");
                String city_name = jsonObject.getString("city_name");
                String district_name = jsonObject.getString("district_name");
                provinceCode = jsonObject.getString("province_code");
                cityCode = jsonObject.getString("city_code");
                districtCode = jsonObject.getString("district_code");
                ed_customer_address1_new_order_customer.setText(province_name+"-"+city_name+"-"+district_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Message code 12 carries a picked province/city/district; only handled when addressed to this screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage_code() == 12){
            event.getMessage();
            try {
                // The message is a JSON string whose className must equal this class's simple
                // name, "ChooseNewOrderCustomerActivity", for the pick to apply; malformed text or
                // a missing className ends in the caught JSONException.
                JSONObject jsonObject = new JSONObject(event.getMessage());
                if(!jsonObject.getString("className").equals(this.getClass().getSimpleName())){
                    return;
                }
                KLog.e("json = "+jsonObject);
                setSSQInfo(jsonObject);
                KLog.e("provinceCode  ="+provinceCode);
                KLog.e("cityCode  ="+cityCode);
                KLog.e("districtCode  ="+districtCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("新建订单");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.img_toChooseCustomer_choose_new, R.id.ed_customer_address1_new_order_customer, R.id.btn_createCustomer, R.id.ed_customerGroupInfo_new_order_customer, R.id.lin_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_toChooseCustomer_choose_new:
                startActivity(new Intent(mActivity,SearchNewOrderCustomerActivity.class));
                break;
            case R.id.ed_customer_address1_new_order_customer:
                chooseProvinceCityDistrict(mContext);
                break;
            case R.id.btn_createCustomer:
                // Name and phone are the only required inputs. An empty value shows a toast and
                // returns before the controller is called, while address detail, remark, number
                // and region may be empty or null.
                if (ed_customer_name_new_order_customer.getText().toString().length() == 0){
                    ToastUtils.showShort("请先填写客户名称");
                    return;
                }
                if (ed_customer_phone_new_order_customer.getText().toString().length() == 0){
                    ToastUtils.showShort("请先填写客户联系方式");
                    return;
                }
                // customer_group_id is sent as 0 when no group has been picked.
                controller.toCreateNewCustomer(ed_customer_name_new_order_customer.getText().toString(),ed_customer_phone_new_order_customer.getText().toString(),provinceCode,cityCode,districtCode,ed_customer_address_detail_new_order_customer.getText().toString(),ed_customer_remark_new_order_customer.getText().toString(),ed_customer_no_new_order_customer.getText().toString(),customer_group_id);
                break;
            case R.id.lin_back:
                finish();
                break;
            case R.id.ed_customerGroupInfo_new_order_customer:
                // While the cached group list is null or empty, each tap asks the controller for
                // it instead; getCustomerGroupSuccess stores the list and opens the same pop-up.
                if (customerGroupInfoList != null && customerGroupInfoList.size() > 0){
                    showCustomerDialog(customerGroupInfoList, ed_customerGroupInfo_new_order_customer, new DialogCallBack() {
                        @Override
                        public void confrim(Object... parameter) {
                            // The pop-up passes the chosen group id as the first argument; a null
                            // first argument leaves the previous id in place.
                            if (parameter != null && parameter[0] != null){
                                int customerGroupId = (int) parameter[0];
                                KLog.e("customerGroupId = "+customerGroupId);
                                customer_group_id = customerGroupId;
                            }
                        }

                        @Override
                        public void cancel(Object... parameter) {

                        }
                    });
                }else {
                    controller.getCustomerGroupData();
                }
                break;

        }
    }


    @Override
    public void createNewCustomerSuccess(Object... parameter) {
        // The first result argument is the new customer's id as an Integer, unboxed and sent as
        // the "user_id" extra; this screen is not finished here.
        int userId = (int) parameter[0];
        startActivity(new Intent(this,FirstCustomerPlaceOrderActivity.class).putExtra("user_id",userId));
    }


    private List<CustomerGroupInfo> customerGroupInfoList;
    private int customer_group_id = 0;
    @Override
    public void getCustomerGroupSuccess(Object... parameter) {
        // Caching the list lets later taps open the pop-up directly without another request.
        customerGroupInfoList = (List<CustomerGroupInfo>) parameter[0];
        showCustomerDialog(customerGroupInfoList, ed_customerGroupInfo_new_order_customer, new DialogCallBack() {
            @Override
            public void confrim(Object... parameter) {
                if (parameter != null && parameter[0] != null){
                    int customerGroupId = (int) parameter[0];
                    KLog.e("customerGroupId = "+customerGroupId);
                    customer_group_id = customerGroupId;
                }
            }

            @Override
            public void cancel(Object... parameter) {

            }
        });
    }

    /**
     * Builds a pop-up anchored to bottom_view_choose_new, with one row per top-level group and,
     * nested inside it, one row per child group. Tapping a top-level name writes that name into tv
     * and reports its id. Tapping a child writes the parent and child names joined with no
     * separator and reports the child's id; for example, "North" and "Zone 1" give "NorthZone 1".
     * Either tap closes the pop-up.
     */
    private void showCustomerDialog(List<CustomerGroupInfo> customerGroupInfoList, TextView tv, DialogCallBack callBack){
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_group_item, null);
        PopWindow popWindow = new PopWindow.Builder(mActivity).setStyle(PopWindow.PopWindowStyle.PopUp).setView(view).show(bottom_view_choose_new);
        view.findViewById(R.id.tv_closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        LinearLayout lin_addCustomerGroupOneLevel = (LinearLayout) view.findViewById(R.id.lin_addCustomerGroupOneLevel);
        for (int i = 0; i < customerGroupInfoList.size(); i++) {
            View view1 = LayoutInflater.from(mActivity).inflate(R.layout.customer_one_level_item,null);
            TextView tv_oneLevelGroupName = (TextView) view1.findViewById(R.id.tv_oneLevelGroupName);
            tv_oneLevelGroupName.setText(customerGroupInfoList.get(i).getCustomer_group_name());
            // The loop index is copied into an effectively final local so each anonymous listener
            // captures its own index.
            int finalI = i;
            tv_oneLevelGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv.setText(tv_oneLevelGroupName.getText().toString());
                    callBack.confrim(customerGroupInfoList.get(finalI).getCustomer_group_id());
                    popWindow.dismiss();
                }
            });
            LinearLayout lin_add_customer_level_two = (LinearLayout) view1.findViewById(R.id.lin_add_customer_level_two);
            // getChildren() must not return null here, since size() is called on it; an empty list
            // adds no child rows.
            for (int i1 = 0; i1 < customerGroupInfoList.get(i).getChildren().size(); i1++) {
                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.customer_two_level_item,null);
                TextView tv_twoLevelGroupName = (TextView) view2.findViewById(R.id.tv_twoLevelGroupName);
                tv_twoLevelGroupName.setText(customerGroupInfoList.get(i).getChildren().get(i1).getCustomer_group_name());
                int finalI1 = i1;
                tv_twoLevelGroupName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv.setText(tv_oneLevelGroupName.getText().toString()+tv_twoLevelGroupName.getText().toString());
                        callBack.confrim(customerGroupInfoList.get(finalI).getChildren().get(finalI1).getCustomer_group_id());
                        popWindow.dismiss();
                    }
                });
                lin_add_customer_level_two.addView(view2);
            }
            lin_addCustomerGroupOneLevel.addView(view1);
        }


    }


}
