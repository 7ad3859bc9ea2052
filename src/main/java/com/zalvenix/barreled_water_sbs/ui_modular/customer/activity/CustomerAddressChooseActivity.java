/*
 * Lets the user pick a customer address by searching within a city chosen from a spinner. initData
 * reads the saved city name and province code from SPUtils, sets up the list and spinner, and asks
 * the controller for the province's cities. The controller answers through getCityListSuccess,
 * which fills the spinner, and through getData, which fills the result list. Each non-empty search
 * text triggers a lookup for the current cityName. chooseAddress sends the picked entry back as
 * the "address" extra with result code 1000.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.customer.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressSearchBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.adapter.CustomerAddressChooseAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.controller.CustomerAddressChooseController;
import com.zalvenix.barreled_water_sbs.ui_modular.main.callback.CashPaymentCallback;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import java.io.Serializable;
import java.util.List;

public class CustomerAddressChooseActivity extends BaseActivity implements CashPaymentCallback {
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.recy_cpa)
    RecyclerView recy_cpa;
    @BindView(R.id.ed_searchKey_ccaa)
    EditText ed_searchKey_ccaa;
    @BindView(R.id.tv_cityName_ccaa)
    TextView tv_cityName_ccaa;
    @BindView(R.id.choose_spinner)
    Spinner chooseSpinner;

    private String cityName;
    private int provinceCode;
    private CustomerAddressChooseController controller;
    private CustomerAddressChooseAdapter adapter;
    private String [] myCityName;
    ArrayAdapter<String> adapterChooseCity;
    @Override
    public int bindView() {
        return R.layout.customer_choose_address_activity;
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        cityName = (String) SPUtils.get(mActivity,"city_name","");
        provinceCode = (int) SPUtils.get(mActivity,"province_code",0);
        tv_cityName_ccaa.setText(cityName);
        controller = new CustomerAddressChooseController(this);
        adapter = new CustomerAddressChooseAdapter(R.layout.customer_choose_address_item,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recy_cpa.setLayoutManager(layoutManager);
        recy_cpa.setAdapter(adapter);
        // The spinner starts with an empty array; onItemSelected can only index real names once
        // getCityListSuccess replaces myCityName.
        myCityName = new String[]{};
        adapterChooseCity =new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,myCityName);
        chooseSpinner.setAdapter(adapterChooseCity);
        adapterChooseCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chooseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reacting only to a real change means the initial setSelection to the saved city
                // keeps any entered text and results. If the saved name is "", selecting the first
                // city switches cityName to it.
                if(!cityName.equals(myCityName[position])){
                    cityName = myCityName[position];
                    //切换城市的时候有可能残留上次输入的目标值, 切换后要清空 ed_searchKey_ccaa 和 adapter 的数据
                    ed_searchKey_ccaa.setText("");
                    adapter.setNewData(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The names arrive later in getCityListSuccess, which swaps in a new spinner adapter.
        controller.getCityNameList(provinceCode);


    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener() {
        //搜索输入
        ed_searchKey_ccaa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including the clear done on a city change, sends no request, so the
                // emptied list stays empty.
                if(s!=null&&s.toString().length()>0){
                    controller.getData(cityName,s.toString());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
    }


    @OnClick({R.id.image_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                // Back leaves without setResult, so the caller gets no address.
                finish();
                break;
        }
    }

    @Override
    public void getData(Object... objs) {
        // objs[0] is expected to be the list of search results. It replaces the adapter's
        // contents, which chooseAddress later indexes.
        List beanList = (List) objs[0];
        adapter.setNewData(beanList);
    }

    @Override
    public void getCityListSuccess(Object... objs) {
        List<CustomerAddressSearchBean> beanlist = (List<CustomerAddressSearchBean>) objs[0];
        // number stays 0 when the saved city is missing, so the first city is selected. With
        // duplicate names the last match wins. For names [A, B, C] and cityName "B", number is 1.
        myCityName = new String[beanlist.size()];
        int number = 0;
        for(int i=0;i<beanlist.size();i++){
            myCityName[i] = beanlist.get(i).getName();
            if(myCityName[i].equals(cityName)){
                number = i;
            }
        }

        // A new adapter is built because myCityName is now a new array, and the old adapter still
        // wraps the previous one.
        adapterChooseCity = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,myCityName);
        chooseSpinner.setAdapter(adapterChooseCity);
        // Selecting the saved city fires onItemSelected, and the equality check there leaves the
        // search untouched.
        chooseSpinner.setSelection(number);

    }

    /**
     * i is a position in the adapter's current data. It must come from the latest getData list, or
     * get(i) indexes the wrong or a missing entry.
     */
    public void chooseAddress(int i) {
        Intent intent = new Intent(mActivity,CustomerCreateActivity.class);
        intent.putExtra("address",(Serializable) adapter.getData().get(i));
        setResult(1000,intent);
        finish();
    }
}
