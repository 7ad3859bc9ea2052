/*
 * Shows one order and offers the actions its ship state allows. initData reads orderId and
 * delivery_order_id from the launching intent and asks an OrderDetailController for the detail.
 * getOrderDetailInfoSuccess stores the bean and calls setUI, which hides every action and then
 * turns on those allowed for ship states 0 to 4. The bean, its item and bucket lists, its
 * e-tickets and the address copy addressInfo1 are shared state; click handlers, child-screen
 * results and row text watchers change them in place before the controller sends them to save, end
 * or sign the order. Success callbacks notify the caller through result code 19 or an EventBus
 * message, and an EventBus message with code 8 closes the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.OrderAddressInfo;
import com.zalvenix.barreled_water_sbs.bean.OrderDetailInfoBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliveryGoodsActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.TuiKongAndYaTongActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.OrderDetailItemsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.OrderDetailCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.OrderDetailController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.DoubleUtil;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.OrderStateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OrderDetailCallBack so that it can be passed to its own controller and receive that
 * controller's results.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailCallBack {

    /**
     * The fields below are filled by OrderDetailActivity$$ViewBinder, which assigns them directly,
     * so they must stay non-private.
     */
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.osv_showState)
    OrderStateView osv_showState;
    @BindView(R.id.tv_consignee_AOD)
    TextView tv_consignee_AOD;
    @BindView(R.id.tv_consigneePhone_AOD)
    TextView tv_consigneePhone_AOD; // 收货人电话
    @BindView(R.id.tv_consigneeAddr_AOD)
    TextView tv_consigneeAddr_AOD; // 收货人地址信息
    @BindView(R.id.tv_consigneeNotes_AOD)
    TextView tv_consigneeNotes_AOD; // 收货人备注信息
    @BindView(R.id.tv_realPay_AOD)
    TextView tv_realPay_AOD; // 实际支付金额
    @BindView(R.id.tv_orderId_AOD)
    TextView tv_orderId_AOD; // 订单编号
    @BindView(R.id.tv_orderStateText_AOD)
    TextView tv_orderStateText_AOD; // 付款状态
    @BindView(R.id.tv_orderPayWayText_AOD)
    TextView tv_orderPayWayText_AOD; // 支付方式文字
    @BindView(R.id.tv_orderSignTimeText_AOD)
    TextView tv_orderSignTimeText_AOD; // 签单时间
    @BindView(R.id.tv_yjht_AOD)
    TextView tv_yjht_AOD;
    @BindView(R.id.tv_sjht_AOD)
    TextView tv_sjht_AOD; // 实检
    @BindView(R.id.tv_createTime_AOD)
    TextView tv_createTime_AOD; // 创建时间
    @BindView(R.id.tv_deliveryTime_AOD)
    TextView tv_deliveryTime_AOD; // 送达时间
    @BindView(R.id.tv_finishTime_AOD)
    TextView tv_finishTime_AOD; // 完成时间
    @BindView(R.id.tv_copyOrderId_ADD)
    TextView tv_copyOrderId_ADD;
    @BindView(R.id.tv_endOrder_AOD)
    TextView tv_endOrder_AOD;
    @BindView(R.id.tv_saveOrderDetail_AOD)
    TextView tv_saveOrderDetail_AOD;
    @BindView(R.id.tv_startDeliveryOrder_AOD)
    TextView tv_startDeliveryOrder_AOD;
    @BindView(R.id.tv_toYaTong_AOD)
    TextView tv_toYaTong_AOD;
    @BindView(R.id.tv_toTuiTong_AOD)
    TextView tv_toTuiTong_AOD;
    @BindView(R.id.tv_order_startSignOrderDelivery_AOD)
    TextView tv_order_startSignOrderDelivery_AOD;
    @BindView(R.id.tv_toAddHT_order_detail)
    TextView tv_toAddHT_order_detail;

    @BindView(R.id.lin_addOrderDetail)
    LinearLayout lin_addOrderDetail;
    @BindView(R.id.lin_showHT_ODA)
    LinearLayout lin_showHT_ODA;
    @BindView(R.id.lin_addDZP_AOD)
    LinearLayout lin_addDZP_AOD;

    @BindView(R.id.lin_neverSignShowMoney)
    LinearLayout lin_neverSignShowMoney;
    @BindView(R.id.lin_hasSign_showMoney)
    LinearLayout lin_hasSign_showMoney;
    @BindView(R.id.et_showRealPay_ODA)
    EditText et_showRealPay_ODA;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_createDeliveryGoods_AOD)
    TextView tv_createDeliveryGoods_AOD;
    @BindView(R.id.et_showOrderRemark_ODA)
    EditText et_showOrderRemark_ODA;
    @BindView(R.id.et_showDuePay_ODA)
    EditText et_showDuePay_ODA;
    @BindView(R.id.lin_toChangeAddress_AOD)
    LinearLayout lin_toChangeAddress_AOD;
    @BindView(R.id.tv_createHuiTong_AOD)
    TextView tv_createHuiTong_AOD;
    @BindView(R.id.lin_showHTAndLine_ODA)
    LinearLayout lin_showHTAndLine_ODA;
    @BindView(R.id.lin_addOrderDianZiPiao)
    LinearLayout lin_addOrderDianZiPiao;    @BindView(R.id.img_showChangeAddress_AOD)
    ImageView img_showChangeAddress_AOD;    @BindView(R.id.lin_showMoney)
    LinearLayout lin_showMoney;    @BindView(R.id.lin_showShowWSKMoney)
    LinearLayout lin_showShowWSKMoney;    @BindView(R.id.tv_showShowWSKtitle)
    TextView tv_showShowWSKtitle;    @BindView(R.id.tv_showWXmoney)
    TextView tv_showWXmoney;    @BindView(R.id.tv_showHDmoney)
    TextView tv_showHDmoney;

    /**
     * Taken from the intent's "orderId" extra, 0 when absent, and passed to every controller call
     * and to the child screens.
     */
    private int orderId;
    /**
     * Editable copy of the delivery address, built by setUI and updated by setAddressInfo. End,
     * save and sign send this object rather than the bean's own address fields.
     */
    private OrderAddressInfo addressInfo1;
    /**
     * Read from SPUtils in setUI; only the value 4 is tested, and it hides the end-order action
     * for a signed order.
     */
    private int isKLoginAccountType = 0;

    /**
     * The last loaded order. It is null until getOrderDetailInfoSuccess runs, and most click
     * handlers use it.
     */
    private OrderDetailInfoBean bean;
    private OrderDetailItemsAdapter adapter;
    private OrderDetailController controller;

    /**
     * The same list object as bean.getItems() and as the adapter's data, so changes made here
     * appear after notifyDataSetChanged.
     */
    private List<OrderDetailInfoBean.ItemsBean> list;
    /**
     * E-tickets of the loaded order; setDZPInfo draws them, and the controller calls receive them
     * unchanged.
     */
    private List<OrderDetailInfoBean.EticketBean> etickets;

    private List<OrderDetailInfoBean.ItemsBean> htList = new ArrayList<>();

    /**
     * From the "delivery_order_id" extra, 0 when absent. When it is 0 the success callbacks post
     * MessageEvent code 4; otherwise they rely on setResult(19).
     */
    private int delivery_order_id = 0;

    /**
     * Layout resource used by this screen; its ids must match the ones the binder looks up.
     */
    @Override
    public int bindView() {
        return R.layout.activity_order_detail;
    }

    private void initView() {

    }

    @Override
    public void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Registered here and unregistered in onDestroy; onMessageEvent is this class's only
        // subscriber method.
        EventBus.getDefault().register(this);
        initView();
        orderId = getIntent().getIntExtra("orderId", 0);
        delivery_order_id = getIntent().getIntExtra("delivery_order_id", 0);

        // The controller is handed this activity, so its results arrive in the OrderDetailCallBack
        // overrides below.
        controller = new OrderDetailController(this);
        // With both extras missing, this requests order 0 with delivery id 0.
        controller.getOrderDetailInfo(orderId, delivery_order_id);
    }

    @Override
    public void initListener() {
    }

    /**
     * Phone, end, sign, save, delivery and the tui/ya tong launches all use bean, list or
     * addressInfo1, so they assume the detail has already loaded.
     */
    @OnClick({R.id.lin_back, R.id.lin_toChangeAddress_AOD, R.id.tv_consigneePhone_AOD, R.id.tv_copyOrderId_ADD ,
            R.id.tv_createDeliveryGoods_AOD, R.id.tv_endOrder_AOD, R.id.tv_saveOrderDetail_AOD, R.id.tv_startDeliveryOrder_AOD
            ,R.id.tv_toTuiTong_AOD, R.id.tv_toYaTong_AOD, R.id.tv_createHuiTong_AOD, R.id.tv_order_startSignOrderDelivery_AOD
            ,R.id.tv_toAddHT_order_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.lin_toChangeAddress_AOD:
                // Request code 12; the edited address comes back with result code 13.
                startActivityForResult(new Intent(OrderDetailActivity.this, ChangeOrderAddressActivity.class).putExtra("orderId", orderId), 12);
                break;
            case R.id.tv_consigneePhone_AOD:
                // The call is placed only through confrim of the inherited requestPermission;
                // cancel does nothing.
                requestPermission(new DialogCallBack() {
                    @Override
                    public void confrim(Object... args) {
                        controller.startToCall(bean.getPhone());
                    }

                    @Override
                    public void cancel(Object... args) {

                    }
                }, Manifest.permission.CALL_PHONE);
                break;
            // Copies the label text as shown, which includes the prefix that setUI puts before the
            // order number.
            case R.id.tv_copyOrderId_ADD:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将订单号放到系统剪贴板里。
                cm.setText(tv_orderId_AOD.getText().toString());
                ToastUtils.showShort("订单号复制成功！");
                break;
            case R.id.tv_createDeliveryGoods_AOD: // 为订单追加商品
                // Request code 1; the chosen goods come back with result code 2.
                startActivityForResult(new Intent(this, ChooseDeliveryGoodsActivity.class),1);
                break;
            case R.id.tv_createHuiTong_AOD: // 创建还桶
                // Opens the same goods picker as tv_createDeliveryGoods_AOD but with request code
                // 14, so the picked goods become returned-bucket rows rather than order items.
                startActivityForResult(new Intent(this, ChooseDeliveryGoodsActivity.class),14);
                break;
            case R.id.tv_endOrder_AOD:// 订单结单
                // The amounts are sent as the raw text of their fields, which may be empty.
                controller.endOrder(orderId, list, addressInfo1, etickets, et_showOrderRemark_ODA.getText().toString(), et_showDuePay_ODA.getText().toString(), et_showRealPay_ODA.getText().toString(), bean.getShip_state());
                break;
            case R.id.tv_order_startSignOrderDelivery_AOD:// 订单签单
                // The checks run in order: real pay filled in, every item's real_num set, then an
                // address present. The first failure shows a toast and nothing is sent.
                if (et_showRealPay_ODA.getText().toString().length() == 0) {
                    ToastUtils.showShort("请先填写实收款金额");
                    return;
                }

                // Becomes true if any item has a null or empty real_num; for example, items with
                // "2" and "" give true. The loop does not stop early, so every item is logged.
                boolean hasReal = false;
                for (int i = 0; i < list.size(); i++) {
                    KLog.e("(list.get(i).getReal_num() = " + list.get(i).getReal_num());
                    if (list.get(i).getReal_num() == null || list.get(i).getReal_num().equals("")) {
                        hasReal = true;
                    }
                }

                if (hasReal) {
                    ToastUtils.showShort("请先填写实回桶数");
                    return;
                }

                // The address must be non-empty and not the placeholder that setUI puts in for a
                // null server address.
                if (addressInfo1.getAddr() != null && !addressInfo1.getAddr().equals("") && !addressInfo1.getAddr().equals("无详细地址")) {
                    DialogUtils.showNormalDialog(mActivity, "是否确定签收该订单？", new DialogCallBack() {
                        @Override
                        public void confrim(Object... args) {
                            // Sends the order amount from the bean, not the due field, together
                            // with the bucket list that the addHUGoods rows have edited.
                            controller.signOrder(orderId, list, addressInfo1, etickets, et_showOrderRemark_ODA.getText().toString(), bean.getAmount(), et_showRealPay_ODA.getText().toString(), bean.getShip_state(), bean.getOrders_bucket());
                        }

                        @Override
                        public void cancel(Object... args) {

                        }
                    });

                } else {
                    ToastUtils.showShort("该用户无详细配送地址，请先添加客户地址再进行签单处理");
                }
                break;
            case R.id.tv_saveOrderDetail_AOD:
                // Sends the due amount, items, address, tickets and remark; the real-pay field is
                // not part of this request.
                controller.saveOrderChange(orderId, et_showDuePay_ODA.getText().toString(), list, addressInfo1, etickets, et_showOrderRemark_ODA.getText().toString());
                break;
            case R.id.tv_startDeliveryOrder_AOD:    // 智能送水
                // Sends the bean id as a String under the plural key "orderIds".
                startActivity(new Intent(mActivity, DeliveryActivity.class).putExtra("orderIds", String.valueOf(bean.getId())));
                break;
            case R.id.tv_toAddHT_order_detail:  // 创建还娣桶
                // Shares request code 14 with tv_createHuiTong_AOD; onActivityResult tells them
                // apart by the extra name.
                startActivityForResult(new Intent(this, AddHTGoodsActivity.class),14);
                break;
            case R.id.tv_toTuiTong_AOD: // 跳转到退桶
                // orderId and customer_id are passed as strings. Request code 4, and 3 for ya
                // tong, have no branch in onActivityResult, so whatever these screens return is
                // ignored here.
                startActivityForResult(new Intent(this, TuiKongAndYaTongActivity.class).putExtra("event", "tuitong").putExtra("orderId", "" + orderId).putExtra("customer_id", "" + bean.getCustomer_id()), 4);
                break;
            case R.id.tv_toYaTong_AOD: // 跳转到压桶金
                startActivityForResult(new Intent(this, TuiKongAndYaTongActivity.class).putExtra("event", "yatong").putExtra("orderId", "" + orderId).putExtra("customer_id", "" + bean.getCustomer_id()), 3);
                break;
        }
    }

    /**
     * A request without a branch, or any result code other than 2 or 13, does nothing. Result 13
     * is accepted whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 2 carries a CommodityListBean list: "chooseGoods" from AddHTGoodsActivity,
        // "selects" from ChooseDeliveryGoodsActivity.
        if (resultCode == 2 && requestCode == 14) {
            tranferToHTlist((ArrayList<CommodityListBean>)data.getSerializableExtra(data.hasExtra("selects") ? "selects" : "chooseGoods"));
        } else if (resultCode == 2 && requestCode == 1) {
            addCommodityToOderDetail((ArrayList<CommodityListBean>) data.getSerializableExtra("selects"));
        } else if (resultCode == 13) {
            setAddressInfo((OrderAddressInfo) data.getSerializableExtra("addressInfo"));
        }
    }

    /**
     * Turns the chosen goods into bucket rows marked as added, each with the chosen count as its
     * real count and a due count of "0". It then merges them into the order's bucket list and
     * redraws the rows.
     */
    private void tranferToHTlist(ArrayList<CommodityListBean> list) {
        List<OrderDetailInfoBean.OrdersBucketBean> bucketList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrderDetailInfoBean.OrdersBucketBean bean = new OrderDetailInfoBean.OrdersBucketBean();
            CommodityListBean bean1 = list.get(i);
            bean.setProduct_id(bean1.getProduct_id());
            bean.setProduct_name(bean1.getName());
            KLog.e("bean.getChooseNum() = "+bean1.getChooseNum());
            // The add flag is what makes addHUGoods show the delete icon for this row.
            bean.setAdd(true);
            bean.setReal_num(bean1.getChooseNum());
            bean.setDue_num("0");
            bucketList.add(bean);
        }
        addHTGoodsToList(bucketList);
        addHUGoods();
    }

    /**
     * The labels show the returned address at once. The stored copy always takes the new contact,
     * address line and phone, but is replaced as a whole only when the province, city and district
     * codes are all present; otherwise it keeps its old id, names and codes.
     */
    private void setAddressInfo(OrderAddressInfo addressInfo1) {
        tv_consignee_AOD.setText("收货人：" + addressInfo1.getContact());
        tv_consigneePhone_AOD.setText(addressInfo1.getPhone());
        tv_consigneeAddr_AOD.setText("收货地址：" + addressInfo1.getProvince_name() + addressInfo1.getCity_name() + addressInfo1.getDistrict_name() + addressInfo1.getAddr());
        // These setters run before the code check, so the stored copy is updated even when that
        // check fails.
        this.addressInfo1.setContact(addressInfo1.getContact());
        this.addressInfo1.setAddr(addressInfo1.getAddr());
        this.addressInfo1.setPhone(addressInfo1.getPhone());

        if (addressInfo1.getDistrictCode()==null || addressInfo1.getCityCode()==null ||addressInfo1.getProvinceCode()==null){
        }else {
            KLog.e("this_addressInfo1");
            // From here on, addressInfo1 is the object returned by the address screen, so later
            // changes go to that object.
            this.addressInfo1 = addressInfo1;
        }
    }

    /**
     * Rebuilds the bucket rows from bean.getOrders_bucket() on each call: it removes the old rows
     * and inflates one row per entry. Each row writes its typed count straight back into the bean,
     * so this list is the state that signOrder sends.
     */
    private void addHUGoods() { // 添加还娣桶
        lin_showHT_ODA.removeAllViews(); // 删除所有的view

        List<OrderDetailInfoBean.OrdersBucketBean> bucketlist = bean.getOrders_bucket();
        KLog.e("bucketlist="+bucketlist.size());

        boolean hasGoods = false;
        for (int i = 0; i < bucketlist.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.ht_childview, null);

            final TextView tv_goodsNamne_childview = (TextView) view.findViewById(R.id.tv_goodsNamne_childview);
            ImageView img_deleteHT = (ImageView) view.findViewById(R.id.img_deleteHT);
            // Only rows whose add flag is set can be deleted; other rows have no delete icon.
            if (bucketlist.get(i).isAdd() == true){
                img_deleteHT.setVisibility(View.VISIBLE);
            }else {
                img_deleteHT.setVisibility(View.GONE);
            }
            tv_goodsNamne_childview.setText(bucketlist.get(i).getProduct_name());

            TextView tv_dueHT_childview = (TextView) view.findViewById(R.id.tv_dueHT_childview);
            tv_dueHT_childview.setText(bucketlist.get(i).getDue_num() + "桶");
            final EditText tv_realHT_childview = (EditText) view.findViewById(R.id.tv_realHT_childview);
            // Signed states 2 and 3 show the count as it is, so 0 reads "0". Other states show 0
            // as an empty field ready for entry.
            if (bean.getShip_state() == 2 || bean.getShip_state() == 3) {
                tv_realHT_childview.setText(bucketlist.get(i).getReal_num() + "");
            } else {
                if (bucketlist.get(i).getReal_num() == 0) {
                    tv_realHT_childview.setText("");

                } else {
                    tv_realHT_childview.setText(bucketlist.get(i).getReal_num() + "");
                }
            }

            // Editable only in state 1 when user_id equals ship_user_id; state 2, or a different
            // shipper, leaves the field read-only.
            if (bean.getUser_id() == bean.getShip_user_id() && bean.getShip_state() == 1) {
                tv_realHT_childview.setEnabled(true);
            } else {
                tv_realHT_childview.setEnabled(false);
            }

            // Copied into a final local for the listeners. Each redraw builds new listeners, so
            // the index stays in step with the list after a delete.
            final int index = i;

            img_deleteHT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by position and then rebuilds every row; for example, deleting index
                    // 1 of three rows leaves two rows with indices 0 and 1.
                    bean.getOrders_bucket().remove(index);
                    addHUGoods();
                }
            });

            // Attached after the initial setText, so filling the field here does not write back
            // into the bean.
            tv_realHT_childview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text leaves the stored count unchanged, so clearing the field keeps
                    // the last number typed.
                    if (editable.toString() != null && !editable.toString().equals("")) {
                        bean.getOrders_bucket().get(index).setReal_num(Integer.parseInt(editable.toString()));
                    }
                }
            });

            hasGoods = true;
            lin_showHT_ODA.addView(view);
        }

        // This method only hides the container and never shows it; setUI decides when it is
        // visible.
        if (!hasGoods) {
            lin_showHTAndLine_ODA.setVisibility(View.GONE);
        }
    }

    /**
     * Merges chosen goods into the order items. A product whose id matches an existing item_id
     * adds its chosen count to that item's num; for example, item 3 with num 2 plus a pick of 1
     * becomes 3. Otherwise a new item is built, with the price as subamount. New items are
     * appended after the loop, so matching only checks items already in the list.
     */
    private void addCommodityToOderDetail(ArrayList<CommodityListBean> list) {

        List<OrderDetailInfoBean.ItemsBean> itemslist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int temp = list.get(i).getProduct_id();
            boolean isAdd = false;
            for (int j = 0; j < this.list.size(); j++) {
                if (this.list.get(j).getItem_id() == temp) {
                    this.list.get(j).setNum(this.list.get(j).getNum() + list.get(i).getChooseNum());
                    isAdd = true;
                }
            }

            if (!isAdd) {
                OrderDetailInfoBean.ItemsBean bean = new OrderDetailInfoBean.ItemsBean();
                bean.setItem_id(list.get(i).getProduct_id());
                bean.setNum(list.get(i).getChooseNum());
                bean.setItem_name(list.get(i).getName());
                bean.setUrl(list.get(i).getImg_url());
                bean.setSubamount(list.get(i).getPrice());
                itemslist.add(bean);
            }
        }

        // this.list is the adapter's own list, so appending to it and notifying is enough to show
        // the new rows.
        this.list.addAll(itemslist);
        itemslist.clear();
        adapter.notifyDataSetChanged();

        setDueAmount();
        setDZPInfo();
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("订单详情");
    }

    /**
     * Expects args[0] to be the OrderDetailInfoBean. This is the only place bean is set, and every
     * load goes through setUI.
     */
    @Override
    public void getOrderDetailInfoSuccess(Object... args) {
        bean = (OrderDetailInfoBean) args[0];
        setUI(bean);
    }

    /**
     * Runs on the main thread; message code 8 closes the screen and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage_code() == 8) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets result 19 in both branches; when delivery_order_id is 0 it also posts MessageEvent code
     * 4 before closing.
     */
    @Override
    public void comfirmDeliveryOrderSuccess(Object... args) {
        ToastUtils.showShort("订单修改成功！");
        setResult(19);
        if (delivery_order_id == 0) {
            EventBus.getDefault().post(new MessageEvent(4, ""));
        } else {
            setResult(19);
        }
        finish();
    }

    /**
     * Unlike the other two success callbacks, this sets result 19 only when delivery_order_id is
     * non-zero.
     */
    @Override
    public void finishOrderSuccess(Object... args) {
        ToastUtils.showShort("订单结单成功！");
        if (delivery_order_id == 0) {
            EventBus.getDefault().post(new MessageEvent(4, ""));
        } else {
            setResult(19);
        }
        finish();
    }

    @Override
    public void signOrderSuccess(Object... args) {
        ToastUtils.showShort("订单签单成功！");
        setResult(19);
        if (delivery_order_id == 0) {
            EventBus.getDefault().post(new MessageEvent(4, ""));
        } else {
            setResult(19);
        }
        // Stays open and reloads, so setUI redraws the screen for the new ship state and local
        // edits are replaced by the reloaded data.
        controller.getOrderDetailInfo(orderId, delivery_order_id);
    }


    /**
     * First resets every action and edit field to hidden or disabled, then the switch turns on
     * what the ship state allows. A state outside 0 to 4 keeps the reset view.
     */
    private void setUI(OrderDetailInfoBean bean) {
        // A fresh address copy is built on each load, and a null server address becomes the
        // placeholder that the sign check rejects.
        addressInfo1 = new OrderAddressInfo();
        addressInfo1.setAddr((bean.getAddr() == null ? "无详细地址" : bean.getAddr()));
        addressInfo1.setContact(bean.getContact());
        addressInfo1.setPhone(bean.getPhone());
        addressInfo1.setId(bean.getOrders_addr_id());
        addressInfo1.setCity_name(bean.getCity_name());
        addressInfo1.setCityCode(bean.getCity_code());
        addressInfo1.setDistrict_name(bean.getDistrict_name());
        addressInfo1.setDistrictCode(bean.getDistrict_code());
        addressInfo1.setProvince_name(bean.getProvince_name());
        addressInfo1.setProvinceCode(bean.getProvince_code());

        // Falls back to 0 when the preference is missing.
        isKLoginAccountType = (int) SPUtils.get(mActivity, "isKLoginAccountType", 0);

        tv_consignee_AOD.setText("收货人：" + bean.getContact());
        tv_consigneePhone_AOD.setText(bean.getPhone());
        tv_consigneeAddr_AOD.setText("收货地址：" + bean.getProvince_name() + bean.getCity_name() + bean.getDistrict_name() + bean.getAddr());
        et_showOrderRemark_ODA.setText(bean.getNote());
        tv_orderId_AOD.setText("订单编号：" + bean.getOrders_no());
        tv_orderStateText_AOD.setText("支付状态：" + bean.getPay_state_text());
        tv_yjht_AOD.setVisibility(View.GONE);
        tv_createTime_AOD.setText("下单时间：" + bean.getCreated_at_text());
        tv_orderPayWayText_AOD.setText("支付方式：" + bean.getPayment_type_text());
        tv_orderSignTimeText_AOD.setText("签单时间：" + bean.getSigning_time());
        tv_deliveryTime_AOD.setText("送达时间：" + bean.getShip_time_text());
        tv_deliveryTime_AOD.setVisibility(View.GONE);
        osv_showState.setStateUI(bean.getShip_state());
        osv_showState.setOrderIncome(bean.getOrigin_text());
        tv_sjht_AOD.setVisibility(View.GONE);

        list = bean.getItems();
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailItemsAdapter(this, R.layout.order_detail_page_items_item, list);
        rv_content.setAdapter(adapter);

        etickets = bean.getEticket();
        setDZPInfo();

        tv_realPay_AOD.setText(bean.getAmount() + "元");
        // The due amount is amount minus pay_amount; for example, "30.5" and "10" give 20.5 before
        // round2point. Both strings must parse as numbers, or Double.parseDouble throws.
        double temp = DoubleUtil.sub(Double.parseDouble(bean.getAmount()), Double.parseDouble(bean.getPay_amount()));
        et_showDuePay_ODA.setText("" + DoubleUtil.round2point(temp));

        lin_showShowWSKMoney.setVisibility(View.VISIBLE);
        tv_showShowWSKtitle.setVisibility(View.VISIBLE);

        lin_toChangeAddress_AOD.setEnabled(false);
        tv_saveOrderDetail_AOD.setVisibility(View.GONE);
        lin_addOrderDetail.setVisibility(View.GONE);
        tv_createHuiTong_AOD.setVisibility(View.GONE);
        tv_endOrder_AOD.setVisibility(View.GONE);
        tv_order_startSignOrderDelivery_AOD.setVisibility(View.GONE);
        tv_toYaTong_AOD.setVisibility(View.GONE);
        tv_toTuiTong_AOD.setVisibility(View.GONE);

        et_showDuePay_ODA.setEnabled(false);
        et_showRealPay_ODA.setEnabled(false);
        et_showOrderRemark_ODA.setEnabled(false);
        img_showChangeAddress_AOD.setVisibility(View.INVISIBLE);
        lin_showHTAndLine_ODA.setVisibility(View.GONE);
        tv_toAddHT_order_detail.setVisibility(View.GONE);
        lin_neverSignShowMoney.setVisibility(View.VISIBLE);
        lin_hasSign_showMoney.setVisibility(View.GONE);

        switch (bean.getShip_state()) {
            case 0: // 未送
                tv_saveOrderDetail_AOD.setVisibility(View.VISIBLE); // 保存订单
                tv_startDeliveryOrder_AOD.setVisibility(View.VISIBLE); // 智能送水
                et_showOrderRemark_ODA.setEnabled(true);
                lin_showMoney.setVisibility(View.GONE); // 实收款
                tv_sjht_AOD.setVisibility(View.GONE);
                tv_deliveryTime_AOD.setVisibility(View.GONE);
                lin_toChangeAddress_AOD.setEnabled(true);
                img_showChangeAddress_AOD.setVisibility(View.VISIBLE);
                break;
            // Only a matching shipper (user_id equal to ship_user_id) gets signing, address
            // change, real-pay entry and bucket rows; anyone else sees the reset view.
            case 1: // 即将送达
                KLog.e("bean.getUser_id() ="+bean.getUser_id());
                KLog.e("bean.getShip_user_id() ="+bean.getShip_user_id());
                if (bean.getUser_id() == bean.getShip_user_id()) { // 收单人是自己
                    tv_order_startSignOrderDelivery_AOD.setVisibility(View.VISIBLE); // 签单
                    lin_toChangeAddress_AOD.setEnabled(true);
                    img_showChangeAddress_AOD.setVisibility(View.VISIBLE);
                    et_showDuePay_ODA.setEnabled(false);
                    et_showRealPay_ODA.setEnabled(true);
                    et_showOrderRemark_ODA.setEnabled(true);
                    lin_showHTAndLine_ODA.setVisibility(View.VISIBLE);
                    tv_toAddHT_order_detail.setVisibility(View.VISIBLE);
                    addHUGoods();
                }
                break;
            // State 2 shows the collected amount and the per-channel sums and opens the deposit
            // and return screens. Ending the order also needs an account type other than 4.
            case 2:
                tv_toYaTong_AOD.setVisibility(View.VISIBLE);
                tv_toTuiTong_AOD.setVisibility(View.VISIBLE);
                et_showRealPay_ODA.setText(bean.getPay_amount());
                lin_showHTAndLine_ODA.setVisibility(View.VISIBLE);
                lin_showShowWSKMoney.setVisibility(View.INVISIBLE);
                tv_showShowWSKtitle.setVisibility(View.INVISIBLE);
                lin_neverSignShowMoney.setVisibility(View.GONE);
                lin_hasSign_showMoney.setVisibility(View.VISIBLE);

                addHUGoods();
                if (isKLoginAccountType != 4) {
                    tv_endOrder_AOD.setVisibility(View.VISIBLE);
                    et_showOrderRemark_ODA.setEnabled(true);
                }

                tv_showWXmoney.setText("微信收款："+bean.getWx_pay_amounts()+"元");
                tv_showHDmoney.setText("货到收款："+bean.getCod_pay_amounts()+"元");
                break;
            // State 3 shows the same money panel and bucket rows as state 2 but turns on no action
            // buttons.
            case 3:
                lin_neverSignShowMoney.setVisibility(View.GONE);
                lin_hasSign_showMoney.setVisibility(View.VISIBLE);

                lin_showShowWSKMoney.setVisibility(View.INVISIBLE);
                tv_showShowWSKtitle.setVisibility(View.INVISIBLE);
                lin_showHTAndLine_ODA.setVisibility(View.VISIBLE);
                et_showRealPay_ODA.setText(bean.getPay_amount());

                tv_showWXmoney.setText("微信收款："+bean.getWx_pay_amounts()+"元");
                tv_showHDmoney.setText("货到收款："+bean.getCod_pay_amounts()+"元");
                addHUGoods();
                break;
            // State 4 gives the matching shipper the same editing as state 1, but without the sign
            // and add-bucket buttons.
            case 4:
                KLog.e("bean.getUser_id() ="+bean.getUser_id());
                KLog.e("bean.getShip_user_id() ="+bean.getShip_user_id());
                if (bean.getUser_id() == bean.getShip_user_id()) { // 收单人是自己
                    lin_toChangeAddress_AOD.setEnabled(true);
                    img_showChangeAddress_AOD.setVisibility(View.VISIBLE);
                    et_showDuePay_ODA.setEnabled(false);
                    et_showRealPay_ODA.setEnabled(true);
                    et_showOrderRemark_ODA.setEnabled(true);
                    lin_showHTAndLine_ODA.setVisibility(View.VISIBLE);
                    addHUGoods();
                }
                break;
        }
    }

    /**
     * Merges new bucket rows into the bean's list by product_id. A match adds the incoming real
     * count to the existing one, so 2 plus 3 gives 5; otherwise the row is appended. Incoming rows
     * are also compared against rows appended earlier in the same call, so two picks of one
     * product end up as one row.
     */
    private void addHTGoodsToList(List<OrderDetailInfoBean.OrdersBucketBean> list) {
        List<OrderDetailInfoBean.OrdersBucketBean> bl = bean.getOrders_bucket();
        for (int i = 0; i < list.size(); i++) {
            // An empty list takes the first row directly; later rows then go through the matching
            // loop.
            if (bl.size()==0){
                bl.add(list.get(i));
            }else {
                boolean isAdd = false;
                for (int j = 0; j < bl.size(); j++) {
                    // There is no break, so if the list already holds two rows with this product
                    // id, the count is added to both.
                    if (bl.get(j).getProduct_id() == list.get(i).getProduct_id()) {
                        bl.get(j).setReal_num(bl.get(j).getReal_num() + list.get(i).getReal_num());
                        isAdd = true;
                    }
                }
                if (!isAdd) {
                    bl.add(list.get(i));
                }
            }
        }
    }

    /**
     * Replaces the e-ticket rows with one inflated row per ticket, each showing the ticket's
     * number text; an empty list leaves the container empty.
     */
    private void setDZPInfo() {
        lin_addDZP_AOD.removeAllViews();
        for (int i = 0; i < etickets.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.dzp_child_view, null);
            TextView tv_showDZP_name_dzp_childview = (TextView) view.findViewById(R.id.tv_showDZP_name_dzp_childview);
            tv_showDZP_name_dzp_childview.setText(etickets.get(i).getEticket_num_text());
            lin_addDZP_AOD.addView(view);
        }
    }

    public void setDueAmount() {
    }
}
