/*
 * Lists a customer's addresses and lets the user pick one, edit one or create a new one. The user
 * id comes from the intent, and the controller fetches the list again on every resume and hands it
 * back through getAddressList into the adapter. toEditAddress and chooseThisAddress take a row
 * position into the adapter's data; choosing returns that bean to the caller with result code 4.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class NewOrderCustomerAddressListActivity extends BaseActivity{

    @BindView(R.id.space)
    Space space;

    @BindView(R.id.recy_nocala)
    RecyclerView recy_nocala;
    private NewOrderCustomerAddressListAdapter adapter;
    private NewOrderCustomerAddressListController controller;
    private int userId;

    @Override
    public int bindView() {
        return R.layout.new_order_customer_address_list_activity;
    }

    @Override
    public void initData() {
        setStatuColorWhite();
        // Falls back to 0 when the extra is missing; it is sent to the controller as a string.
        userId = getIntent().getIntExtra("userId",0);
        initView();
        controller = new NewOrderCustomerAddressListController(this);
    }

    private void initView() {
        adapter = new NewOrderCustomerAddressListAdapter(R.layout.new_order_customer_address_item,this);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        recy_nocala.setLayoutManager(llm);
        recy_nocala.setAdapter(adapter);
    }

    public void setStatuColorWhite() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initListener(){

    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this, space);
        // Reloading on each resume refreshes the list after the edit screen finishes from a
        // successful save or delete.
        controller.getCustomerAddressList(userId+"");
    }

    @Override
    public void setTitle() {

    }

    public void toEditAddress(int position) {
        // Sends the row's bean as "customer", which starts the edit screen in edit mode, along
        // with the user id.
        startActivity(new Intent(mActivity, NewOrderCreateNewAddressActivity.class).putExtra("customer", (Serializable) adapter.getData().get(position)).putExtra("userId", userId));
    }

    public void chooseThisAddress(int position) {
        Intent intent = new Intent();
        intent.putExtra("address", (Serializable) adapter.getData().get(position));
        // The caller gets result code 4 with the chosen bean under "address".
        setResult(4,intent);
        mActivity.finish();
    }

    @OnClick({R.id.image_back, R.id.tv_create_new_address_nocala})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_create_new_address_nocala:
                // No "customer" extra is sent, so the edit screen starts in create mode.
                startActivity(new Intent(mActivity, NewOrderCreateNewAddressActivity.class).putExtra("userId", userId));
                break;
        }
    }

    public void getAddressList(List<NewOrderCustomerAddrBean> beans) {
        // Replaces the whole list instead of appending to it.
        adapter.setNewData(beans);
    }
}
