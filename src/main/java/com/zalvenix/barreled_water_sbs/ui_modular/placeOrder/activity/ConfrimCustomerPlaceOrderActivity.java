/*
 * Shows an order placed on a customer's behalf for confirmation, then submits it. The goods,
 * customer, used tickets, totals, note and due price come from the launching Intent and are
 * written into the views, with one inflated row for each goods item. The controller is then asked
 * for the customer's address list, and the main address from that list replaces the address shown.
 * The customer object is shared state: the address-list callback and an address picked in the
 * chooser screen both overwrite its name, phone, address parts and address id. The save click
 * sends that address id, the typed remark, the due price, the goods and the tickets to the
 * controller.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CustomerAddressInfo;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.PlaceOrderCustomerInfo;
import com.zalvenix.barreled_water_sbs.bean.TicketInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.ConfirmOrderCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.ConfirmNewOrderController;
import com.zalvenix.barreled_water_sbs.utils.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认客户代客下单
 */
public class ConfrimCustomerPlaceOrderActivity extends BaseActivity implements ConfirmOrderCallback {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.img_toChangeCustomerInfo)
    ImageView img_toChangeCustomerInfo;
    @BindView(R.id.lin_addGoodsDetail_confirm_customer_order)
    LinearLayout lin_addGoodsDetail_confirm_customer_order;
    @BindView(R.id.tv_customerName_comfirm_order)
    TextView tv_customerName_comfirm_order;
    @BindView(R.id.tv_customerAddress_comfirm_order)
    TextView tv_customerAddress_comfirm_order;
    @BindView(R.id.tv_customerOrderSave_comfirm_order)
    TextView tv_customerOrderSave_comfirm_order;
    @BindView(R.id.ed_customerRemard_comfirm_order)
    EditText ed_customerRemard_comfirm_order;
    @BindView(R.id.tv_goodsTotalPrice_comfirm_order)
    TextView tv_goodsTotalPrice_comfirm_order;
    @BindView(R.id.tv_duePrice_comfirm_order)
    TextView tv_duePrice_comfirm_order;
    @BindView(R.id.tv_showUseTickets)
    TextView tv_showUseTickets;

    /**
     * Filled from the Intent in initData; the save click sends the same list objects to the
     * controller.
     */
    private List<PlaceOrderCustomerGoodsInfo> goodsList;
    private PlaceOrderCustomerInfo customerInfo;
    private List<TicketInfo> ticketInfos;
    private ConfirmNewOrderController controller;
    /**
     * Overwritten in initData by the "note" extra and used only to prefill the remark field.
     */
    private String note = "";
    /**
     * Kept as the string the caller passed and sent unchanged when the order is saved.
     */
    private String duePrice;

    @Override
    public int bindView() {
        return R.layout.activity_confirm_customer_place_order;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Makes the status bar translucent at alpha 0 and shifts content so it is not drawn under
        // the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);
        // The casts only succeed if the caller put these extras as serializable ArrayLists of the
        // bean types.
        goodsList = (ArrayList<PlaceOrderCustomerGoodsInfo>) getIntent().getSerializableExtra("goodsList");
        customerInfo = (PlaceOrderCustomerInfo) getIntent().getSerializableExtra("customer");
        ticketInfos = (ArrayList<TicketInfo>) getIntent().getSerializableExtra("useTicketList");
        String totalPrice = getIntent().getStringExtra("totalPrice");
        note = getIntent().getStringExtra("note");
        duePrice = getIntent().getStringExtra("duePrice");
        tv_goodsTotalPrice_comfirm_order.setText(totalPrice);
        // The due price is shown between a label and a currency suffix; for example, "36.00"
        // appears between the two Chinese fragments unchanged.
        tv_duePrice_comfirm_order.setText("应收款：" + duePrice + "元");
        String tickets = "";
        // Only tickets marked as used are listed, each as name*total with a newline before and
        // after; for example, two used tickets A*2 and B*1 give "\nA*2\n\nB*1\n", which leaves a
        // blank line between them.
        for (int i = 0; i < ticketInfos.size(); i++) {
            if (ticketInfos.get(i).isHasUse()) {
                tickets += "\n" + ticketInfos.get(i).getEticket_name() + "*" + ticketInfos.get(i).getEticket_total() + "\n";
            }
        }
        tv_showUseTickets.setText(tickets);
        // Runs after customerInfo and goodsList are assigned, because initView reads both.
        initView();
        KLog.e("goodsList = " + goodsList.size());
        controller = new ConfirmNewOrderController(this);
        // The list arrives asynchronously in getAddressListInfo, so until then the screen shows
        // the address passed in the Intent.
        controller.getCustomerAddressList(customerInfo.getCustomer().getId());
    }

    private void initView() {
        tv_customerName_comfirm_order.setText("收货人：" + customerInfo.getCustomer().getName() + "   " + customerInfo.getCustomer().getPhone());
        tv_customerAddress_comfirm_order.setText(customerInfo.getCustomer().getProvince_name()
                + customerInfo.getCustomer().getCity_name() + customerInfo.getCustomer().getDistrict_name()
                + customerInfo.getCustomer().getAddr());
        ed_customerRemard_comfirm_order.setText(note);
        // Each goods item becomes one inflated row appended to the container, so the rows appear
        // in list order.
        for (int i = 0; i < goodsList.size(); i++) {
            final PlaceOrderCustomerGoodsInfo info = goodsList.get(i);
            View view = getLayoutInflater().inflate(R.layout.add_good_confrim_customer_order, null);
            ImageView img = (ImageView) view.findViewById(R.id.img_showGoodsPhoto);
            // A null or empty image URL falls back to the default drawable rather than going to
            // the image loader.
            if (info.getImg_url() == null || info.getImg_url().equals("")) {
                img.setImageResource(R.drawable.customer_default_head);
            } else {
                ImageLoader.getInstance().displayImage(info.getImg_url(), img);
            }
            TextView tv_goodsName = (TextView) view.findViewById(R.id.tv_showGoodsName);
            tv_goodsName.setText(info.getProduct_name());
            TextView tv_goodsPrice = (TextView) view.findViewById(R.id.tv_showGoodsPrice);
            tv_goodsPrice.setText("单价：" + info.getProduct_price());
            TextView tv_goodsTotalPrice = (TextView) view.findViewById(R.id.tv_showGoodsTotalPrice);
            // The row total is buyNum times the price parsed from its string, then rounded by
            // DoubleUtil.round2point; for example, 3 × "12.5" gives 37.5. The price string must
            // parse as a double.
            tv_goodsTotalPrice.setText("总价：" + DoubleUtil.round2point(info.getBuyNum() * Double.parseDouble(info.getProduct_price())));
            TextView tv_buyNum = (TextView) view.findViewById(R.id.tv_count_CDGAI);
            tv_buyNum.setText("X" + info.getBuyNum());
            lin_addGoodsDetail_confirm_customer_order.addView(view);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLog.e("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // 25: an address was picked in ChooseDeliveryAddressActivity
        if (resultCode == 25) {
            KLog.e("data2 = " + data);
            // With no result data the screen keeps the address it already shows.
            if (data == null) {
                return;
            }
            CustomerAddressInfo info1 = (CustomerAddressInfo) data.getSerializableExtra("customer_addr");
            // Every address field is copied, including the address id, so the next save uses the
            // picked address.
            customerInfo.getCustomer().setAddr(info1.getAddr());
            customerInfo.getCustomer().setPhone(info1.getPhone());
            customerInfo.getCustomer().setName(info1.getContact());
            customerInfo.getCustomer().setProvince_name(info1.getProvince_name());
            customerInfo.getCustomer().setCity_name(info1.getCity_name());
            customerInfo.getCustomer().setDistrict_name(info1.getDistrict_name());
            customerInfo.getCustomer().setProvince_code(info1.getProvince_code());
            customerInfo.getCustomer().setCity_code(info1.getCity_code());
            customerInfo.getCustomer().setDistrict_code(info1.getDistrict_code());
            customerInfo.getCustomer().setCustomer_addr_id(info1.getId());
            // Both labels are redrawn from the updated customer, using the same format as
            // initView.
            tv_customerName_comfirm_order.setText("收货人：" + customerInfo.getCustomer().getName() + "   " + customerInfo.getCustomer().getPhone());
            tv_customerAddress_comfirm_order.setText(customerInfo.getCustomer().getProvince_name()
                    + customerInfo.getCustomer().getCity_name() + customerInfo.getCustomer().getDistrict_name()
                    + customerInfo.getCustomer().getAddr());

        }
    }

    @OnClick({R.id.lin_back, R.id.img_toChangeCustomerInfo, R.id.tv_customerOrderSave_comfirm_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_toChangeCustomerInfo:
                // Sent with request code 1, but onActivityResult checks only for result code 25.
                startActivityForResult(new Intent(mActivity, ChooseDeliveryAddressActivity.class).putExtra("customerId", customerInfo.getCustomer().getId()), 1);
                break;
            case R.id.tv_customerOrderSave_comfirm_order:
                // The remark is read from the edit field at click time, so any edits to the
                // prefilled note are sent.
                controller.getCustomerOrderCreate(customerInfo.getCustomer().getId(), ed_customerRemard_comfirm_order.getText().toString(), customerInfo.getCustomer().getCustomer_addr_id(), duePrice, goodsList, ticketInfos);
                break;
        }
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("确定订单");
    }

    @Override
    public void getAddressListInfo(Object... objects) {
        // objects[0] is expected to be the customer's List<CustomerAddressInfo>.
        List<CustomerAddressInfo> infos = (List<CustomerAddressInfo>) objects[0];
        for (int i = 0; i < infos.size(); i++) {
            // Entries with is_main == 1 replace the current address. The loop does not stop at the
            // first match, so with several such entries the last one wins; with none, the Intent's
            // address stays.
            if (infos.get(i).getIs_main() == 1) {
                KLog.e("infos.get(i) = " + infos.get(i).getAddr());
                customerInfo.getCustomer().setCustomer_addr_id(infos.get(i).getId());
                // Only the address label is redrawn here; the name and phone label keeps the text
                // initView wrote.
                tv_customerAddress_comfirm_order.setText(infos.get(i).getProvince_name()
                        + infos.get(i).getCity_name() + infos.get(i).getDistrict_name()
                        + infos.get(i).getAddr());
                CustomerAddressInfo info1 = infos.get(i);
                customerInfo.getCustomer().setAddr(info1.getAddr());
                customerInfo.getCustomer().setPhone(info1.getPhone());
                customerInfo.getCustomer().setName(info1.getContact());
                customerInfo.getCustomer().setProvince_name(info1.getProvince_name());
                customerInfo.getCustomer().setCity_name(info1.getCity_name());
                customerInfo.getCustomer().setDistrict_name(info1.getDistrict_name());
                customerInfo.getCustomer().setProvince_code(info1.getProvince_code());
                customerInfo.getCustomer().setCity_code(info1.getCity_code());
                customerInfo.getCustomer().setDistrict_code(info1.getDistrict_code());
                customerInfo.getCustomer().setCustomer_addr_id(info1.getId());

            }
        }
    }
}
