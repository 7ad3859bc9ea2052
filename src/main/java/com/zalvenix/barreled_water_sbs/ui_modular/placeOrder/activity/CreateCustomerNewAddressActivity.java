/*
 * Collects a new customer address (name, phone, street address and a province-city-district area)
 * and sends it, together with the customer id, to the controller. The area is prefilled from JSON
 * stored in preferences under SSQ_INFO. It is replaced when a MessageEvent with code 12 arrives on
 * the main thread, provided its className equals this class's simple name. Both paths store the
 * three area codes in pCode, cCode and dCode and show the three names joined by hyphens. initData
 * registers the activity with EventBus and onDestroy unregisters it. Save sends nothing until all
 * four texts are non-empty.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.CreateCustomerNewAddressController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateCustomerNewAddressActivity extends BaseActivity {


    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.ed_customerName_createAddress)
    EditTextWithDel ed_customerName_createAddress;
    @BindView(R.id.ed_customerPhone_createAddress)
    EditTextWithDel ed_customerPhone_createAddress;
    @BindView(R.id.ed_customerAddress_createAddress)
    EditTextWithDel ed_customerAddress_createAddress;
    @BindView(R.id.tv_chooseProvinceCityDist)
    TextView tv_chooseProvinceCityDist;
    @BindView(R.id.btn_sava_address)
    Button btn_sava_address;
    private CreateCustomerNewAddressController controller;
    /**
     * This comes from the launching intent and defaults to 0 when the intent has no customerId
     * extra.
     */
    private int customerId;

    /**
     * The area codes stay null until a setSSQInfo call reads them, and they are passed to the
     * controller unchanged.
     */
    String pCode;
    String cCode;
    String dCode;

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Registering here lets onMessageEvent receive area results for the whole life of the
        // screen, until onDestroy unregisters it.
        EventBus.getDefault().register(this);

        customerId = getIntent().getIntExtra("customerId", 0);

        initView();
        controller = new CreateCustomerNewAddressController(this);
    }

    private void initView() {
      setSSQInfo();
    }

    /**
     * An empty stored string, which is also the default, leaves the label and codes untouched.
     * getString throws on the first missing key, so codes read before that key keep their new
     * values while later codes and the label keep their old ones. For example, names "A", "B" and
     * "C" show as "A-B-C".
     */
    public void setSSQInfo() {
        String ss1 = (String) SPUtils.get(mActivity, "SSQ_INFO", "");
        KLog.e("ss1 = " + ss1);
        if (ss1.length() > 0) {
            try {
                JSONObject ss1JSON = new JSONObject(ss1);
                String province_name = ss1JSON.getString("province_name");
                String city_name = ss1JSON.getString("city_name");
                String district_name = ss1JSON.getString("district_name");
                pCode = ss1JSON.getString("province_code");
                cCode = ss1JSON.getString("city_code");
                dCode = ss1JSON.getString("district_code");

                tv_chooseProvinceCityDist.setText(province_name + "-" + city_name + "-" + district_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This overload takes names and codes from the given JSON, but it updates them only when
     * SSQ_INFO in preferences is non-empty. Its key handling and partial-failure behaviour match
     * the no-argument version.
     */
    public void setSSQInfo(JSONObject ss1JSON) {
        String ss1 = (String) SPUtils.get(mActivity, "SSQ_INFO", "");
        KLog.e("ss1 = " + ss1);
        if (ss1.length() > 0) {
            try {
                String province_name = ss1JSON.getString("province_name");
                String city_name = ss1JSON.getString("city_name");
                String district_name = ss1JSON.getString("district_name");
                pCode = ss1JSON.getString("province_code");
                cCode = ss1JSON.getString("city_code");
                dCode = ss1JSON.getString("district_code");

                tv_chooseProvinceCityDist.setText(province_name + "-" + city_name + "-" + district_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    Province/city/district selection result; only handled when its className names this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events with any other code are ignored, and a message that is not JSON or lacks
        // className is only logged.
        if (messageEvent.getMessage_code() == 12) {
            String message = messageEvent.getMessage();
            try {
                JSONObject json = new JSONObject(messageEvent.getMessage());
                String classname = json.getString("className");
                KLog.e("json = " + json);
                // The className filter makes an area result meant for another screen leave this
                // one unchanged.
                if (!classname.equals(this.getClass().getSimpleName())) {
                    return;
                }

                // The same event JSON is passed on, so the names and codes must sit at its top
                // level beside className.
                setSSQInfo(json);
                KLog.e("pCode = " + pCode);
                KLog.e("cCode = " + cCode);
                KLog.e("dCode = " + dCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }




    @Override
    public void setTitle() {
        tv_title_name.setText("新建地址");
    }

    @Override
    public int bindView() {
        return R.layout.activity_create_new_customer_address;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after destruction stops event delivery to an activity whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.lin_back, R.id.tv_chooseProvinceCityDist, R.id.btn_sava_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_chooseProvinceCityDist:
                chooseProvinceCityDistrict(mContext);
                break;
            case R.id.btn_sava_address:
                // The checks run in order, and the first empty field shows its toast and stops the
                // save. Text is measured untrimmed, so a field holding only spaces passes.
                if (ed_customerName_createAddress.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写客户名称");
                    return;
                }
                if (ed_customerPhone_createAddress.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写客户联系方式");
                    return;
                }

                if (ed_customerAddress_createAddress.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写客户信息地址");
                    return;
                }

                // This checks the area label's text, not the stored codes.
                if (tv_chooseProvinceCityDist.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先选择客户省市区信息");
                    return;
                }

                // The codes sent are whatever the last setSSQInfo call stored.
                controller.getCustomerAddressCreate(
                        customerId,
                        ed_customerName_createAddress.getText().toString(),
                        ed_customerPhone_createAddress.getText().toString(),
                        pCode, cCode, dCode,
                        ed_customerAddress_createAddress.getText().toString());
                break;
        }
    }
}
