/*
 * Lets the user edit an existing customer passed in the intent and sends the changes to a
 * controller. initData reads the CustomerBean extra, fills the form from it and creates the
 * controller. The region label and codes are updated from an EventBus message tagged with this
 * class's simple name. Tapping the group selector either shows a cached two-level group pop-up or
 * asks the controller to load groups; the result arrives in getCustomerGroupSuccess, which caches
 * the list and opens the pop-up. Save copies the text fields into the same bean and passes it to
 * the controller.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerGroupInfo;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.ChooseNewOrderCustomerCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.ChangeNewOrderCustomerInfoController;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeCustomerInfoActivity extends BaseActivity implements ChooseNewOrderCustomerCallback {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ed_customerName_change_customer_info)
    EditTextWithDel ed_customerName_change_customer_info;//客户名称
    @BindView(R.id.ed_customerRemark_change_customer_info)
    EditTextWithDel ed_customerRemark_change_customer_info;//客户备注/客户简称
    @BindView(R.id.ed_customerPhone_change_customer_info)
    EditTextWithDel ed_customerPhone_change_customer_info;//客户电话
    @BindView(R.id.tv_chooseSSQ_change_customer_info)
    TextView tv_chooseSSQ_change_customer_info;//所属省市区
    @BindView(R.id.ed_customerAddressDetail_change_customer_info)
    EditTextWithDel ed_customerAddressDetail_change_customer_info;//客户地址
    @BindView(R.id.ed_customerNo_change_customer_info)
    EditTextWithDel ed_customerNo_change_customer_info;//客户编号
    @BindView(R.id.btn_save_change_customer_info)
    Button btn_save_change_customer_info;//保存
    @BindView(R.id.ed_customerGroupInfo_new_order_customer)
    TextView ed_customerGroupInfo_new_order_customer;//所属客户分组
    @BindView(R.id.sc_bottom_view)
    ScrollView sc_bottom_view;

    /**
     * Built with this activity as its callback, so loaded groups come back through
     * getCustomerGroupSuccess.
     */
    private ChangeNewOrderCustomerInfoController controller;
    /**
     * Null until the first group load succeeds; once it is set and non-empty, selector taps reuse
     * it instead of calling the controller again.
     */
    private List<CustomerGroupInfo> customerGroupInfoList;
    /**
     * Stays 0 until a group is picked; save writes it into the bean only when a group was picked,
     * so saving without picking keeps the existing group id.
     */
    private int customer_group_id = 0;
    String provinceCode,cityCode,districtCode;
    /**
     * The bean read from the intent; edits and region codes are written into this same object, and
     * it is what save sends.
     */
    private PlaceOrderCustomerInfo.CustomerBean customerBean;

    @Override
    public void initData() {
        // White status bar in light mode, to match the light title area.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Pairs with unregister in onDestroy; onMessageEvent receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this);
        // Null if the intent has no customerInfo extra, in which case initView leaves the form
        // empty.
        customerBean= (PlaceOrderCustomerInfo.CustomerBean) getIntent().getSerializableExtra("customerInfo");
        initView();
        controller=new ChangeNewOrderCustomerInfoController(this);
    }

    private void initView() {
        if (customerBean!=null) {
            ed_customerName_change_customer_info.setText(customerBean.getName());
            // The remark field is filled from customer_no and the number field from customer_code;
            // save writes them back the same way.
            ed_customerRemark_change_customer_info.setText(customerBean.getCustomer_no());
            ed_customerNo_change_customer_info.setText(customerBean.getCustomer_code());
            ed_customerPhone_change_customer_info.setText(customerBean.getPhone());
            // Names are joined by hyphens, e.g. province A, city B and district C show as A-B-C.
            tv_chooseSSQ_change_customer_info.setText(customerBean.getProvince_name() + "-" +
                    customerBean.getCity_name() + "-" + customerBean.getDistrict_name());
            ed_customerAddressDetail_change_customer_info.setText(customerBean.getAddr());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        //用于接收  创建客户或者 修改客户信息 所要-的所属省市区
        switch (messageEvent.getMessage_code()) {
            // Code 12 carries a JSON region choice; every other code is ignored.
            case 12:
                String massage = messageEvent.getMessage();
                KLog.e("event.getMessage() = " + messageEvent.getMessage());
                try {
                    JSONObject jsonObject = new JSONObject(messageEvent.getMessage());
                    String className=jsonObject.getString("className");
                    // The same message may be meant for another screen, so only one whose
                    // className equals this class's simple name is applied.
                    if (!className.equals(getClass().getSimpleName())){
                        return;
                    }
                    tv_chooseSSQ_change_customer_info.setText(jsonObject.getString("province_name") + "-" +
                            jsonObject.getString("city_name") + "-" +
                            jsonObject.getString("district_name"));
                    // Only the codes go into the bean; the names appear in the label but are not
                    // stored, so save sends the new codes.
                    customerBean.setProvince_code(jsonObject.getInt("province_code"));
                    customerBean.setCity_code(jsonObject.getInt("city_code"));
                    customerBean.setDistrict_code(jsonObject.getInt("district_code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call no more region events reach the activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.lin_back,R.id.ed_customerGroupInfo_new_order_customer})
    public void onClick(View view) {
        // Both ids match the @OnClick list and the binder's two listeners.
        switch (view.getId()) {
            case R.id.lin_back:
                // Back only closes the screen; unsaved edits are dropped.
                finish();
                break;
            //客户分组
            case R.id.ed_customerGroupInfo_new_order_customer:
                // The first tap, with no list yet, goes to the controller and the pop-up opens
                // later from getCustomerGroupSuccess; later taps open it straight from the cached
                // list.
                if (customerGroupInfoList != null&&customerGroupInfoList.size()>0){
                    showCustomerDialog(customerGroupInfoList, ed_customerGroupInfo_new_order_customer, new DialogCallBack() {
                        @Override
                        public void confrim(Object... data) {
                            // data[0] is the picked group's id from showCustomerDialog; it is
                            // stored only here, and save reads it later.
                            if (data != null && data[0] != null) {
                                int customerGroupId = (int) data[0];
                                KLog.e("customerGroupId = " + customerGroupId);
                                customer_group_id = customerGroupId;
                            }
                        }

                        @Override
                        public void cancel(Object... data) {

                        }
                    });
                }else {
                    controller.getCustomerGroupData();
                }
                break;
        }
    }
    /**
     * Builds a pop-up anchored on sc_bottom_view that lists each top-level group with its children
     * beneath it. Tapping any row writes its label into tv, passes that group's id to
     * callBack.confrim and closes the pop-up. Rows are built fresh on each call, so every opening
     * inflates the whole tree again.
     */
    private void showCustomerDialog(final List<CustomerGroupInfo> list, final TextView tv, final DialogCallBack callBack) {
        View dialogView= LayoutInflater.from(mActivity).inflate(R.layout.order_group_item,null);
        final PopWindow pop = new PopWindow.Builder(mActivity)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(dialogView)
                .show(sc_bottom_view);
        dialogView.findViewById(R.id.tv_closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        LinearLayout linAddCustomerGroupOneLevel = dialogView.findViewById(R.id.lin_addCustomerGroupOneLevel);
        // One row per top-level group; an empty list shows just the dialog frame with its close
        // button.
        for (int i = 0; i < list.size(); i++) {
            View inflate2 = LayoutInflater.from(mActivity).inflate(R.layout.customer_one_level_item, null);
            final TextView tv_oneLevelGroupName = (TextView) inflate2.findViewById(R.id.tv_oneLevelGroupName);
            (tv_oneLevelGroupName).setText(list.get(i).getCustomer_group_name());
            // Copied to a final variable so the listener captures this iteration's index.
            final int finalI = i;
            tv_oneLevelGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A top-level pick shows only its own name.
                    tv.setText(tv_oneLevelGroupName.getText().toString());
                    callBack.confrim(list.get(finalI).getCustomer_group_id());
                    pop.dismiss();
                }
            });
            LinearLayout linAddCustomerLevelTwo = inflate2.findViewById(R.id.lin_add_customer_level_two);
            // getChildren must not be null; each child gets a row nested under its parent's row.
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                View inflate3 = LayoutInflater.from(mActivity).inflate(R.layout.customer_two_level_item, null);
                final TextView tv_twoLevelGroupName = (TextView) inflate3.findViewById(R.id.tv_twoLevelGroupName);
                tv_twoLevelGroupName.setText(list.get(i).getChildren().get(j).getCustomer_group_name());
                final int finalJ = j;
                final TextView finalTv_oneLevelGroupName = tv_oneLevelGroupName;
                final int finalI1 = i;
                tv_twoLevelGroupName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A child pick shows the parent and child names run together with no
                        // separator, e.g. Parent and Child give ParentChild, and it reports the
                        // child's id, not the parent's.
                        tv.setText(finalTv_oneLevelGroupName.getText().toString() + tv_twoLevelGroupName.getText().toString());
                        callBack.confrim(list.get(finalI1).getChildren().get(finalJ).getCustomer_group_id());
                        pop.dismiss();
                    }
                });
                linAddCustomerLevelTwo.addView(inflate3);
            }
            linAddCustomerGroupOneLevel.addView(inflate2);
        }
    }
    @Override
    public void initListener() {
        tv_chooseSSQ_change_customer_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择省市区
                chooseProvinceCityDistrict(mContext);
            }
        });
        // Save reads every text field into the bean, unchanged ones included, before sending it.
        btn_save_change_customer_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customerBean.setName(ed_customerName_change_customer_info.getText().toString());
                customerBean.setPhone(ed_customerPhone_change_customer_info.getText().toString());
                customerBean.setCustomer_no(ed_customerRemark_change_customer_info.getText().toString());
                customerBean.setAddr(ed_customerAddressDetail_change_customer_info.getText().toString());
                customerBean.setCustomer_code(ed_customerNo_change_customer_info.getText().toString());
                if (customer_group_id != 0) {
                    customerBean.setCustomer_group_id(customer_group_id);
                }
                // Sends the same bean object read from the intent, now holding the edits and any
                // region codes set by onMessageEvent.
                controller.toChangeNewCustomer(customerBean);
            }
        });
    }

    @Override
    public int bindView() {
        return R.layout.activity_change_customer_info;
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("修改客户");
    }

    @Override
    public void getCustomerGroupSuccess(Object... data) {
        // Caches the list so later selector taps skip the load; data[0] is taken to be the group
        // list.
        customerGroupInfoList = (List<CustomerGroupInfo>) data[0];
        // Opens the pop-up right away so the tap that triggered the load still gets a choice.
        showCustomerDialog(customerGroupInfoList, ed_customerGroupInfo_new_order_customer, new DialogCallBack() {
            @Override
            public void confrim(Object... data) {
                if (data != null && data[0] != null) {
                    int customerGroupId = (int) data[0];
                    KLog.e("customerGroupId = " + customerGroupId);
                    customer_group_id = customerGroupId;
                }
            }

            @Override
            public void cancel(Object... data) {

            }
        });
    }

    /**
     * Left empty: this screen takes no action on this callback.
     */
    @Override
    public void createNewCustomerSuccess(Object... data) {

    }
}
