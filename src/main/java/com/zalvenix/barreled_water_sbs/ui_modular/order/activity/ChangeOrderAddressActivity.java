/*
 * Lets the user edit an order's delivery address and hands the edited address back to the caller.
 * initData reads orderId from the intent, and the controller delivers the address to
 * getAddressInfoSuccess, which fills the form. After that, text edits are copied into the same
 * OrderAddressInfo object, and region choices arrive as EventBus messages with code 12 carrying
 * JSON. Save returns that object under "addressInfo" with result code 13. The EventBus
 * registration made in initData is removed in onDestroy.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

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
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.OrderAddressInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.callback.ChangeOrderAddressCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.ChangeOrderAddressController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改订单地址 ChangeOrderAddressActivity
 */
public class ChangeOrderAddressActivity extends BaseActivity implements ChangeOrderAddressCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.tv_address_COAA)
    EditText tv_address_COAA;
    @BindView(R.id.tv_proince_city_dist_COAA)
    TextView tv_proince_city_dist_COAA;

    @BindView(R.id.tv_phone_COAA)
    EditTextWithDel tv_phone_COAA;
    @BindView(R.id.tv_contact_COAA)
    EditTextWithDel tv_contact_COAA;

    /**
     * Null until getAddressInfoSuccess runs; while it is null, text edits and region events leave
     * it untouched. Save returns this same object.
     */
    private OrderAddressInfo info;

    @Override
    public int bindView() {
        return R.layout.activity_change_order_address;
    }

    @Override
    public void initData() {
        KLog.e("initData");
        // A white status bar with light mode gives dark status icons on a light background.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        // Falls back to 0 when the caller passed no orderId.
        int intExtra = getIntent().getIntExtra("orderId",0);
        initView();
        ChangeOrderAddressController controller = new ChangeOrderAddressController(this);
        controller.getOrderAddressInfo(intExtra);
    }
    /**
     * Applies a region only when the SSQ_INFO preference is non-empty and an address has loaded.
     * It copies the codes and names into info and shows the three names joined with no separator.
     * A missing key throws JSONException, which is logged, and the fields set before it keep their
     * new values.
     */
    public void setSSQInfo(JSONObject jsonObject) {
        String ss1= (String) SPUtils.get(mActivity,"SSQ_INFO","");
        KLog.e("ss1 = "+ss1);
        if (ss1.length()>0 && info != null){
            try {
                // Relies on info having been set by getAddressInfoSuccess; an event arriving
                // before the address loads is ignored.
                info.setProvinceCode(jsonObject.getString("province_code"));
                info.setCityCode(jsonObject.getString("city_code"));
                info.setDistrictCode(jsonObject.getString("district_code"));
                info.setProvince_name(jsonObject.getString("province_name"));
                info.setCity_name(jsonObject.getString("city_name"));
                info.setDistrict_name(jsonObject.getString("district_name"));
                tv_proince_city_dist_COAA.setText(jsonObject.getString("province_name")+jsonObject.getString("city_name")+jsonObject.getString("district_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Delivered on the main thread, so setSSQInfo can update the TextView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 12: province/city/district selection result
        if (event.getMessage_code()== 12){
            String message = event.getMessage();
            try {
                JSONObject jsonObject = new JSONObject(event.getMessage());
                // Code-12 events carry the simple class name of the screen they are meant for;
                // events for any other class are ignored here.
                if (!jsonObject.getString("className").equals(this.getClass().getSimpleName())) {
                    return;
                }
                KLog.e("json = "+jsonObject);
                setSSQInfo(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.lin_back,R.id.tv_save_address_ACAA,R.id.lin_setSSQ_ACOA})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_save_address_ACAA:

                // Hands back the possibly edited info object under "addressInfo" with result code
                // 13.
                Intent data = new Intent();
                data.putExtra("addressInfo",info);
                setResult(13,data);
                finish();
                break;
            case R.id.lin_setSSQ_ACOA:
                // This screen applies region results from code-12 events in onMessageEvent, not
                // through this call's return.
                chooseProvinceCityDistrict(mContext);
                break;
        }
    }

    private void initView() {

    }
    @Override
    public void initListener() {
        // Empty text is ignored, so clearing the field leaves the previous phone in info. The
        // setText calls in getAddressInfoSuccess also trigger this watcher, writing the loaded
        // value back.
        tv_phone_COAA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (info == null || (editable.toString()==null)||(editable.toString().equals(""))){
                    return;
                }
                info.setPhone(editable.toString());
            }
        });
        // Same rule as the phone watcher: an emptied contact field keeps the last non-empty value
        // in info.
        tv_contact_COAA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (info == null || (editable.toString()==null)||(editable.toString().equals(""))){
                    return;
                }
                info.setContact(editable.toString());
            }
        });
        // Same rule for the street address: only non-empty text replaces info's address.
        tv_address_COAA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (info == null || (editable.toString()==null)||(editable.toString().equals(""))){
                    return;
                }
                info.setAddr(editable.toString());
            }
        });


    }

    @Override
    public void setTitle() {
        tv_title_name.setText("修改地址");
    }

    @Override
    public void getAddressInfoSuccess(Object... args) {
        // info is assigned before the setText calls, so the watchers, which skip a null info, copy
        // the loaded values straight back into it.
        info = (OrderAddressInfo) args[0];
        KLog.e(info.getContact());
        tv_address_COAA.setText(info.getAddr());
        // Shows the province, city and district names joined with no separator, the same format
        // setSSQInfo uses.
        tv_proince_city_dist_COAA.setText(info.getProvince_name() + info.getCity_name() + info.getDistrict_name());
        tv_phone_COAA.setText(info.getPhone());
        tv_contact_COAA.setText(info.getContact());

    }
}
