/*
 * Reads the order parts passed in the intent and lists them in four sections. The user picks an
 * address through NewOrderCustomerAddressListActivity. Submit hands everything to
 * ConfirmCustomerPlaceNewOrderController. address is set only in onActivityResult, and submit
 * refuses to send until it is set. placeOrderSuccess returns result 3 and finishes the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCallBackInfoBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.bean.NewOrderCustomerAddrBean;
import com.zalvenix.barreled_water_sbs.bean.OrderUserInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderCustomerAddressListActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.ConfirmCustomerPlaceNewOrderController;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms the order built in FirstCustomerPlaceOrderActivity: shows its goods, e-tickets, bucket
 * items and services for the customer, takes the delivery address (picked from the customer's
 * address list) and the remark, and submits it. Result 3 closes the order screen as well.
 */
public class ConfirmCustomerPlaceNewOrderActivity extends BaseActivity {
    /**
     * Request code for the address list; the list's own result code is also 4, but the two are
     * checked separately in onActivityResult.
     */
    private static final int CHOOSE_ADDRESS = 4;

    private List<NewOrderChooseGoodsBean> goodList;
    private List<CreateOrderCallBackInfoBean.ListBean.TicketListBean> ticketList;
    private List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean> serviceList;
    private OrderUserInfo customer;
    /**
     * 0 when the extra is missing; it is sent both to the address list and with the order.
     */
    private int userId;
    /**
     * Null until an address comes back from the list.
     */
    private NewOrderCustomerAddrBean address;
    private TextView tv_address_ccpno;
    private EditText et_remark_ccpno;
    private Switch sw_isMe_ccpno;
    private ConfirmCustomerPlaceNewOrderController controller;

    @Override
    public int bindView() {
        return R.layout.activity_confirm_customer_place_new_order;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.content));
        Intent intent = getIntent();
        // These casts check only that the extra is a List; a wrong element type would fail in the
        // loops below, and a missing list fails there as well, since none of them is null-checked.
        goodList = (List<NewOrderChooseGoodsBean>) intent.getSerializableExtra("goodList");
        ticketList = (List<CreateOrderCallBackInfoBean.ListBean.TicketListBean>) intent.getSerializableExtra("ticketList");
        List<CreateOrderCallBackInfoBean.ListBean.AfterVerificationAppendantBean> bucketList =
                (List<CreateOrderCallBackInfoBean.ListBean.AfterVerificationAppendantBean>) intent.getSerializableExtra("bucketList");
        serviceList = (List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean>) intent.getSerializableExtra("serviceList");
        CreateOrderCallBackInfoBean orderInfo = (CreateOrderCallBackInfoBean) intent.getSerializableExtra("orderInfo");
        customer = (OrderUserInfo) intent.getSerializableExtra("customer");
        // An int extra; getIntExtra returns the default 0 when none was put.
        userId = intent.getIntExtra("userId", 0);
        tv_address_ccpno = (TextView) findViewById(R.id.tv_address_ccpno);
        et_remark_ccpno = (EditText) findViewById(R.id.et_remark_ccpno);
        sw_isMe_ccpno = (Switch) findViewById(R.id.sw_isMe_ccpno);
        controller = new ConfirmCustomerPlaceNewOrderController(this);

        ((TextView) findViewById(R.id.tv_customerName_ccpno)).setText(customer.getCustomer().getCustomer_name());
        // The remark is prefilled from the order screen and stays editable until submit.
        et_remark_ccpno.setText(intent.getStringExtra("orderRemark"));
        // Goods lines come from the server's priced reply, the other lines from what will be sent.
        List<String[]> goods = new ArrayList<>();
        // Only the first entry of the priced reply's list is shown.
        for (CreateOrderCallBackInfoBean.ListBean.GooodBean good : orderInfo.getList().get(0).getGoood()) {
            goods.add(new String[]{good.getGoods_name(), "X" + good.getNum() + "   ¥" + good.getGoods_subtotal_yuan()});
        }
        addLines(R.id.lin_goodsSection_ccpno, R.id.lin_goods_ccpno, goods);
        List<String[]> tickets = new ArrayList<>();
        for (CreateOrderCallBackInfoBean.ListBean.TicketListBean ticket : ticketList) {
            // Only tickets with is_use 1 are listed, labelled 使用; the full ticketList is still
            // what submit sends.
            if (ticket.getIs_use() == 1) {
                tickets.add(new String[]{ticket.getName(), "使用"});
            }
        }
        addLines(R.id.lin_ticketSection_ccpno, R.id.lin_tickets_ccpno, tickets);
        List<String[]> buckets = new ArrayList<>();
        for (CreateOrderCallBackInfoBean.ListBean.AfterVerificationAppendantBean bucket : bucketList) {
            // Type "A", product "B", num 2 and total 10 give the line "A:B" and "X2   ¥10".
            buckets.add(new String[]{bucket.getType_name() + ":" + bucket.getOut_product_name(), "X" + bucket.getNum() + "   ¥" + bucket.getTotal_yuan()});
        }
        addLines(R.id.lin_bucketSection_ccpno, R.id.lin_buckets_ccpno, buckets);
        List<String[]> services = new ArrayList<>();
        for (CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean service : serviceList) {
            services.add(new String[]{service.getService_type_name(), "¥" + service.getService_cost()});
        }
        addLines(R.id.lin_serviceSection_ccpno, R.id.lin_services_ccpno, services);
    }

    /**
     * One name/amount line each in the section's list; a section with no lines is hidden.
     */
    private void addLines(int sectionId, int listId, List<String[]> lines) {
        // Lines are only appended, never cleared, which holds because each section is filled once,
        // in initData.
        findViewById(sectionId).setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
        LinearLayout list = (LinearLayout) findViewById(listId);
        for (String[] line : lines) {
            View view = getLayoutInflater().inflate(R.layout.goodslist_item_sbs, list, false);
            ((TextView) view.findViewById(R.id.tv_showGoodsName_goodsItem_sbs)).setText(line[0]);
            ((TextView) view.findViewById(R.id.tv_showGoodsCount_goodsItem_sbs)).setText(line[1]);
            list.addView(view);
        }
    }

    @Override
    public void setTitle() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("确认订单");
    }

    @Override
    public void initListener() {
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.lin_chooseAddress_ccpno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId goes to the address list as its "userId" extra.
                startActivityForResult(new Intent(mActivity, NewOrderCustomerAddressListActivity.class).putExtra("userId", userId), CHOOSE_ADDRESS);
            }
        });
        findViewById(R.id.tv_submit_ccpno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (address == null) {
                    ToastUtils.showShort("请先选择收货地址");
                    return;
                }
                // Shop and merchant ids are the ones the order screen priced the order with.
                int shopId = Integer.parseInt((String) SPUtils.get(mContext, "shopId", "0"));
                int merchId = Integer.parseInt((String) SPUtils.get(mContext, "merchId", "0"));
                // The remark is read here, at submit time, so edits made after the screen opened
                // are included.
                controller.postToGetOrderInfo(goodList, customer, ticketList, serviceList, shopId, merchId,
                        sw_isMe_ccpno.isChecked(), userId, address, et_remark_ccpno.getText().toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address list returns result 4 with the chosen address under "address".
        if (requestCode == CHOOSE_ADDRESS && resultCode == 4 && data != null) {
            // A later pick replaces the earlier one; the text shows contact and phone, then
            // province, city, district and both address parts.
            address = (NewOrderCustomerAddrBean) data.getSerializableExtra("address");
            tv_address_ccpno.setText(address.getContact() + "   " + address.getPhone() + "\n"
                    + address.getProvince_name() + address.getCity_name() + address.getDistrict_name()
                    + address.getAddr() + address.getAddr_());
        }
    }

    public void placeOrderSuccess() {
        ToastUtils.showShort("下单成功");
        // With an Intent: the order screen returns early from a result that carries no data.
        setResult(3, new Intent());
        finish();
    }
}
