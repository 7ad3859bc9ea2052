/*
 * Shows a customer's delivery addresses and returns the one the user taps to the caller. The
 * customer id comes from the intent. The list is requested from the controller on every onStart,
 * and the reply lands in getCustomerAddressList, which replaces the adapter's data. A tap puts the
 * chosen CustomerAddressInfo in the result under customer_addr with result code 25 and closes the
 * screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.adapter.CustomerAddressListAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.CustomerAddressListCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.CustomerAddressListController;

import java.util.List;

public class ChooseDeliveryAddressActivity extends BaseActivity implements CustomerAddressListCallback {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private CustomerAddressListController controller;
    private int customerId;
    private CustomerAddressListAdapter adapter;

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // Defaults to 0 when the extra is absent, and that 0 is still sent to the controller and
        // passed on to the create screen.
        customerId=getIntent().getIntExtra("customerId",0);
        initView();
        controller=new CustomerAddressListController(this);
    }

    /**
     * onStart runs on first show and again on return from another screen, so an address just
     * created there appears in the list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        controller.getCustomerAddressList(customerId);
    }

    private void initView() {
        // The adapter also receives this activity; the list stays empty until
        // getCustomerAddressList delivers data.
        adapter=new CustomerAddressListAdapter(R.layout.choose_customer_delivery_item,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mActivity);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(adapter);
    }

    @OnClick({R.id.img_showBack,R.id.tv_toCreateNewAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_showBack:
                finish();
                break;
            case R.id.tv_toCreateNewAddress:
                // Passes the same customerId on, so the new address is made for this customer.
                startActivity(new Intent(mActivity, CreateCustomerNewAddressActivity.class).putExtra("customerId",customerId));
                break;
        }
    }

    @Override
    public void initListener() {
        //选中某一个配送地址
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerAddressInfo item = (CustomerAddressInfo) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("customer_addr", item);
                // The caller must check result code 25 and read the Serializable stored under
                // customer_addr.
                setResult(25, new Intent().putExtras(bundle));
                finish();
            }
        });
    }

    @Override
    public int bindView() {
        return R.layout.activity_choose_delivery_address;
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("选择配送地址");
    }

    @Override
    public void getCustomerAddressList(Object... data) {
        // data[0] is taken as the full list and replaces any earlier rows instead of being
        // appended.
        List<CustomerAddressInfo> list= (List<CustomerAddressInfo>) data[0];
        adapter.setNewData(list);
    }
}
