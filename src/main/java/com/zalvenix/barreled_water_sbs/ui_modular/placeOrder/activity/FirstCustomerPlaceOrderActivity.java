/*
 * Builds a new order for one customer: it loads the customer's profile and balances, lets the user
 * add goods, toggle tickets and add services, and shows the priced order the controller returns.
 * initData reads user_id from the intent and shopId and merchId from stored preferences, then asks
 * FirstCustomerPlaceOrderController for user data. The controller answers through the getUserData
 * and postToGetOrderInfo callbacks, which store userInfo and orderInfo and redraw the screen. User
 * edits to goodsList, ticketBeanList or serviceBeanList are followed by
 * controller.postToGetOrderInfo with all three lists, so the order on screen is rebuilt from each
 * response instead of totalled locally. Count changes typed or tapped in goods rows go through a
 * Handler, so a burst of edits sends a single request.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CreateOrderCallBackInfoBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.NewOrderChooseGoodsBean;
import com.zalvenix.barreled_water_sbs.bean.OrderUserInfo;
import com.zalvenix.barreled_water_sbs.bean.SBSOrderDetailBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.createNewOrder.NewOrderServiceChangeActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.callback.FirstCustomerPlaceOrderCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.controller.FirstCustomerPlaceOrderController;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.CustomerFinancialDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.CommonEditerPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class FirstCustomerPlaceOrderActivity extends BaseActivity implements FirstCustomerPlaceOrderCallback {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_showCustomerName_first_customer_place_order)
    TextView tv_showCustomerName_first_customer_place_order;
    @BindView(R.id.tv_showQianTong_first_customer_place_order)
    TextView tv_showQianTong_first_customer_place_order;
    @BindView(R.id.tv_showDianziPiao_first_customer_place_order)
    TextView tv_showDianziPiao_first_customer_place_order;
    @BindView(R.id.tv_showYuEr_first_customer_place_order)
    TextView tv_showYuEr_first_customer_place_order;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.tv_showNameFirstWord_first_customer_place_order)
    TextView tv_showNameFirstWord_first_customer_place_order;
    @BindView(R.id.tv_payway_afcpo)
    TextView tv_payway_afcpo;
    @BindView(R.id.tv_showCustomerRemark)
    TextView tv_showCustomerRemark;
    @BindView(R.id.cd_showCustomerRemark)
    CardView cd_showCustomerRemark;
    @BindView(R.id.tv_toOperateMore_order_detail)
    TextView tv_toOperateMore_order_detail;
    @BindView(R.id.tv_toFinancialConfrim_order_detail)
    TextView tv_toFinancialConfrim_order_detail;

    @BindView(R.id.lin_whenNeverGoods)
    LinearLayout lin_whenNeverGoods;
    @BindView(R.id.lin_addGoodsList_first_customer)
    LinearLayout lin_addGoodsList_first_customer;
    @BindView(R.id.lin_addDianZiPiaoList_first_customer)
    LinearLayout lin_addDianZiPiaoList_first_customer;
    @BindView(R.id.lin_addDianZiPiaoList2_first_customer)
    LinearLayout lin_addDianZiPiaoList2_first_customer;
    @BindView(R.id.lin_addBucketList_first_customer)
    LinearLayout lin_addBucketList_first_customer;
    @BindView(R.id.lin_addBucketList2_first_customer)
    LinearLayout lin_addBucketList2_first_customer;
    @BindView(R.id.lin_addServiceList_first_customer)
    LinearLayout lin_addServiceList_first_customer;
    @BindView(R.id.lin_addServiceList2_first_customer)
    LinearLayout lin_addServiceList2_first_customer;

    @BindView(R.id.tv_serviceCost_afcpra)
    TextView tv_serviceCost_afcpra;
    @BindView(R.id.tv_bucketCost_afcpra)
    TextView tv_bucketCost_afcpra;
    @BindView(R.id.tv_changeServiceInfo_fcpoa)
    TextView tv_changeServiceInfo_fcpoa;
    @BindView(R.id.tv_showYaTong_first_customer_place_order)
    TextView tv_showYaTong_first_customer_place_order;
    @BindView(R.id.tv_loadingLastTimeData)
    TextView tv_loadingLastTimeData;
    @BindView(R.id.tv_showCunTongMsg_first_customer_place_order)
    TextView tv_showCunTongMsg_first_customer_place_order;
    @BindView(R.id.tv_showCunTong_first_customer_place_order)
    TextView tv_showCunTong_first_customer_place_order;
    @BindView(R.id.tv_customerNum_FCPO)
    TextView tv_customerNum_FCPO;
    @BindView(R.id.et_orderRemark)
    EditText et_orderRemark;

    /**
     * The "more" bottom popup; it is stored so that its own click handlers can dismiss it.
     */
    private QuickPopup popup;

    /**
     * Parsed in initData from values stored as strings; the default "0" yields 0.
     */
    private int merchId;
    private int shopId;

    /**
     * Read from the intent extra "user_id", 0 when absent; it is sent with every order request and
     * every financial-detail launch.
     */
    private int user_id;
    /**
     * Null until the controller calls getUserData; showUIWithData, toFinancialDetailWithIndex and
     * every order request read it.
     */
    private OrderUserInfo userInfo;

    /**
     * The goods the user has chosen, merged by sku in addGoodsToBean; this list, not orderInfo, is
     * what is sent to the controller and passed to confirmation.
     */
    List<NewOrderChooseGoodsBean> goodsList = new ArrayList<>();
    /**
     * Extra services sent with each order request: appended from the popup, replaced by the
     * service editor's result, and cleared when a response carries none.
     */
    List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean> serviceBeanList = new ArrayList<>();
    /**
     * After a response that has tickets, this is the same list object as the response's ticket
     * list, so ticket switches edit that list directly.
     */
    List<CreateOrderCallBackInfoBean.ListBean.TicketListBean> ticketBeanList = new ArrayList<>();
    /**
     * The latest response from postToGetOrderInfo; it starts as an empty bean so that the confirm
     * check can call getList before any request has run.
     */
    private CreateOrderCallBackInfoBean orderInfo = new CreateOrderCallBackInfoBean();
    /**
     * Created in initData; click handlers and the Handler use it, so they rely on initData having
     * run first.
     */
    private FirstCustomerPlaceOrderController controller;
    /**
     * Registers for EventBus events before anything else, then reads the ids and creates the
     * controller. Customer details appear only once the controller calls getUserData back.
     */
    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this,0,content);
        EventBus.getDefault().register(this);
        initView();
        user_id = getIntent().getIntExtra("user_id",0);
        shopId = Integer.parseInt((String) SPUtils.get(mContext,"shopId","0"));
        merchId = Integer.parseInt((String) SPUtils.get(mContext,"merchId","0"));
        controller = new FirstCustomerPlaceOrderController(this);
        controller.getUserData(user_id);


    }


    /**
     * Fills the header from userInfo. Customer_no both decides whether the remark card is hidden
     * (when it is empty) and supplies that card's text, which is set even when the card is hidden.
     * The pay-way label joins the customer type text and the balance type text with "/", followed
     * by the word for user.
     */
    private void showUIWithData(){
        if(StringUtils.isEmpty(userInfo.getCustomer().getCustomer_no())){
            cd_showCustomerRemark.setVisibility(View.GONE);
        }
        tv_showCustomerRemark.setText(userInfo.getCustomer().getCustomer_no());
        tv_payway_afcpo.setText(userInfo.getCustomer().getCustomer_type_text()+"/"+userInfo.getCustomer().getCustomer_balance_type_text()+"用户");
        // Avatar letter is the first character of the customer name, for example "Wang" gives "W";
        // a null or empty name gives "".
        tv_showNameFirstWord_first_customer_place_order.setText(userInfo.getCustomer().getCustomer_name()!=null&&userInfo.getCustomer().getCustomer_name().length()>0? userInfo.getCustomer().getCustomer_name().substring(0,1):"");
        tv_showCustomerName_first_customer_place_order.setText(userInfo.getCustomer().getCustomer_name());
        // Finance totals are turned into text by appending "", so they show as plain numbers.
        tv_showYaTong_first_customer_place_order.setText(userInfo.getFinance().getMortgage_total()+"");
        tv_showCunTong_first_customer_place_order.setText(userInfo.getFinance().getDeposit_total()+"");
        tv_showQianTong_first_customer_place_order.setText(userInfo.getFinance().getOwebucket_total()+"");
        tv_showDianziPiao_first_customer_place_order.setText(userInfo.getFinance().getEticket_total()+"");
        tv_showYuEr_first_customer_place_order.setText(userInfo.getFinance().getArrears_total()+"");
        tv_customerNum_FCPO.setText("客户编号："+userInfo.getCustomer().getCustomer_code());
    }



    /**
     * Removing pending message 1, which is TO_ADD_GOODS, stops a delayed order request from
     * reaching the controller after the activity is gone; unregistering matches the registration
     * in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }

    //事件接收的方法,参数是接收的事件的类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //判断是否是自定义的标识
        if (event.getMessage_code() == 13) {
            // Delivered on the main thread; an event with code 13 closes this screen, and any
            // other code is ignored.
            finish();//关闭正在展示的Activity
        }
    }

    /**
     * Only logs; it does not reload any data when the screen returns to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        KLog.e("onActivityResult");
    }

    /**
     * Builds a new bottom popup on each call and stores it in popup. The repair and cleaning rows
     * each open a CommonEditerPopup, with mode 1 and mode 2 respectively, and the cancel row only
     * dismisses the popup.
     */
    private void showPopUpWindow(){
        QuickPopupBuilder builder = QuickPopupBuilder.with(mActivity);
        popup = builder.contentView(R.layout.customer_place_order_show_more)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.lin_weixiu_pop, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new CommonEditerPopup(mActivity, 1, new DialogCallBack() {
                                    @Override
                                    public void confrim(Object... objects) {
                                        // The first value handed back by the editor must be a
                                        // String; it becomes the service cost of a new service
                                        // whose type and type name are "维修" (repair).
                                        String remark = (String) objects[0];
                                        CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean serviceBean = new CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean();
                                        serviceBean.setService_cost(remark);
                                        serviceBean.setService_type("维修");
                                        serviceBean.setService_type_name("维修");
                                        serviceBeanList.add(serviceBean);
                                        // Re-requests with all three lists so that the response
                                        // includes the new service; showAllData then redraws from
                                        // it.
                                        controller.postToGetOrderInfo(goodsList,userInfo,ticketBeanList,serviceBeanList,shopId,merchId,user_id);

                                    }

                                    @Override
                                    public void cancel(Object... objects) {

                                    }
                                }).showPopupWindow();

                                // Dismissed after the editor is shown, so only the editor remains
                                // on screen.
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.lin_clean_pop, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new CommonEditerPopup(mActivity, 2, new DialogCallBack() {
                                    @Override
                                    public void confrim(Object... objects) {
                                        // Same flow as the repair row, but the new service is
                                        // typed "清洗" (cleaning).
                                        String remark = (String) objects[0];
                                        CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean serviceBean = new CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean();
                                        serviceBean.setService_cost(remark);
                                        serviceBean.setService_type("清洗");
                                        serviceBean.setService_type_name("清洗");
                                        serviceBeanList.add(serviceBean);
                                        controller.postToGetOrderInfo(goodsList,userInfo,ticketBeanList,serviceBeanList,shopId,merchId,user_id);
                                    }

                                    @Override
                                    public void cancel(Object... objects) {

                                    }
                                }).showPopupWindow();

                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                )
                .show();
    }


    /**
     * TO_ADD_GOODS is both the request code for AddPlaceOrderGoodsActivity and the Handler's
     * message code; onActivityResult compares against the literal 1, which equals it. The
     * confirmation screen uses the literal request code 3.
     */
    private static final int TO_ADD_GOODS = 1;
    private static final int CHANGE_SERVICE_LIST = 2;
    /**
     * One handler for all bound clicks; it switches on the view id, and the label view and the
     * number view of each balance share a case.
     */
    @OnClick({
            R.id.lin_back,
            R.id.tv_toAddPlaceOrderGoods, R.id.tv_changeServiceInfo_fcpoa,R.id.tv_loadingLastTimeData,
            R.id.tv_showYaTongMsg_first_customer_place_order,
            R.id.tv_showYaTong_first_customer_place_order,
            R.id.tv_showQianTongMsg_first_customer_place_order,
            R.id.tv_showQianTong_first_customer_place_order,
            R.id.tv_showDianziPiaoMsg_first_customer_place_order,
            R.id.tv_showDianziPiao_first_customer_place_order,
            R.id.tv_showYuErMsg_first_customer_place_order,
            R.id.tv_showYuEr_first_customer_place_order,
            R.id.tv_showCunTongMsg_first_customer_place_order,
            R.id.tv_showCunTong_first_customer_place_order,
            R.id.tv_toOperateMore_order_detail,R.id.tv_toFinancialConfrim_order_detail
    })
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_changeServiceInfo_fcpoa:
                // The current service list is handed to the editor as a Serializable extra, and
                // the edited list comes back in onActivityResult under CHANGE_SERVICE_LIST.
                intent = new Intent(mActivity, NewOrderServiceChangeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceList",(Serializable) serviceBeanList);
                intent.putExtras(bundle);
                startActivityForResult(intent,CHANGE_SERVICE_LIST);
                break;
            case R.id.tv_loadingLastTimeData:
                // Asks the controller for the customer's previous order goods; no local list
                // changes here.
                controller.getLastTimeOrderGoodsInfo(user_id);
                break;
            case R.id.tv_toOperateMore_order_detail:
                showPopUpWindow();
                break;
            case R.id.tv_toFinancialConfrim_order_detail:
                // Confirmation is allowed only when the latest response has at least one entry
                // whose goods list is non-null; otherwise a toast asks the user to add goods or
                // services first.
                if(orderInfo!=null&&orderInfo.getList()!=null&&orderInfo.getList().size()!=0&&orderInfo.getList().get(0).getGoood()!=null) {
                    intent = new Intent(mActivity, ConfirmCustomerPlaceNewOrderActivity.class);
                    Bundle goodBundle = new Bundle();
                    goodBundle.putSerializable("goodList", (Serializable) goodsList);
                    goodBundle.putSerializable("ticketList", (Serializable) ticketBeanList);
                    // The bucket items come from response entry 0, not from a local list, so they
                    // match the last priced order.
                    goodBundle.putSerializable("bucketList", (Serializable) orderInfo.getList().get(0).getAfter_verification_appendant());
                    goodBundle.putSerializable("serviceList", (Serializable) serviceBeanList);
                    goodBundle.putSerializable("orderInfo", orderInfo);
                    goodBundle.putSerializable("customer", userInfo);
                    // The remark is read from the edit box at this moment, so text typed later is
                    // not carried over.
                    goodBundle.putSerializable("orderRemark",et_orderRemark.getText().toString());
                    intent.putExtras(goodBundle);
                    intent.putExtra("userId", user_id);
                    // Request code 3 is paired with result code 3 in onActivityResult, which
                    // closes this screen too.
                    startActivityForResult(intent,3);
                }else {
                    ToastUtils.showShort("请先添加商品或服务");
                }

                break;
            case R.id.tv_toAddPlaceOrderGoods:
                intent = new Intent(mActivity, AddPlaceOrderGoodsActivity.class);
                startActivityForResult(intent,TO_ADD_GOODS);
                break;
            case R.id.tv_showYaTongMsg_first_customer_place_order:
            case R.id.tv_showYaTong_first_customer_place_order:
                // Index mapping for the financial detail screen: 0 for YaTong, 1 for QianTong, 2
                // for DianziPiao, 3 for YuEr.
                toFinancialDetailWithIndex(0);
                break;
            case R.id.tv_showQianTongMsg_first_customer_place_order:
            case R.id.tv_showQianTong_first_customer_place_order:
                toFinancialDetailWithIndex(1);
                break;
            case R.id.tv_showDianziPiaoMsg_first_customer_place_order:
            case R.id.tv_showDianziPiao_first_customer_place_order:
                toFinancialDetailWithIndex(2);

                break;
            case R.id.tv_showYuErMsg_first_customer_place_order:
            case R.id.tv_showYuEr_first_customer_place_order:
                toFinancialDetailWithIndex(3);

                break;
            default:
                break;
        }

    }

    /**
     * Opens the financial detail screen at the given index for this customer. The merchant id
     * comes from the loaded customer data, so this relies on userInfo having arrived through
     * getUserData.
     */
    public void toFinancialDetailWithIndex(int index){
        Intent intent = new Intent(mActivity, CustomerFinancialDetailActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("client_id", user_id);
        intent.putExtra("merch_id", userInfo.getCustomer().getMerch_id());
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("onActivityResult");
        if(data==null){
            return;
        }
        if(requestCode==1){
            // The chosen goods arrive as a serialized list under "chooseGoods" and are merged into
            // goodsList.
            addGoodsToBean((List<NewOrderChooseGoodsBean>) data.getSerializableExtra("chooseGoods"));
        }else if(requestCode==CHANGE_SERVICE_LIST){
            List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean> list = (List<CreateOrderCallBackInfoBean.ListBean.ExtraServiceBean>) data.getSerializableExtra("serviceList");
            KLog.e("list = "+list.size());
            // The returned list replaces the old one outright, then the order is re-requested with
            // it.
            serviceBeanList = list;
            controller.postToGetOrderInfo(goodsList,userInfo,ticketBeanList,serviceBeanList,shopId,merchId,user_id);
        }else if(requestCode==3&&resultCode==3){
            finish();
        }
    }

    /**
     * Merges the chosen goods into goodsList by sku_id. For example, if goodsList holds sku 7 with
     * number 2 and the batch brings sku 7 with number 3 and sku 9 with number 1, sku 7 becomes 5
     * and sku 9 is appended.
     */
    private void addGoodsToBean(List<NewOrderChooseGoodsBean> beans) {

        for (int i = 0; i < beans.size(); i++) {
            int skuId = beans.get(i).getSku_id();
            boolean isHadIn = false;
            for (int j = 0; j < goodsList.size(); j++) {
                if (goodsList.get(j).getSku_id() == skuId) {
                    goodsList.get(j).setNumber(goodsList.get(j).getNumber() + beans.get(i).getNumber());
                    isHadIn = true;
                }
            }
            if (!isHadIn) {
                goodsList.add(beans.get(i));
            }
        }
        // A single re-request is sent after the whole batch has been merged.
        controller.postToGetOrderInfo(goodsList,userInfo,ticketBeanList,serviceBeanList,shopId,merchId,user_id);



    }
    @Override
    public void initListener() {

    }

    @Override
    public int bindView() {
        return R.layout.activity_first_customer_place_order;
    }

    @Override
    public void setTitle() {
        // Sets the screen title to "新建订单" (new order).
        tv_title_name.setText("新建订单");
    }

    @Override
    public void postToGetOrderInfo(Object... objects) {
        orderInfo = (CreateOrderCallBackInfoBean) objects[0];
        showAllData();
    }

    @Override
    public void getUserData(Object... objects) {
        userInfo = (OrderUserInfo) objects[0];
        showUIWithData();
    }

    /**
     * Only entry 0 of the response list is shown. With at least one entry, the placeholder is
     * hidden, the goods rows are rebuilt, and the ticket, bucket and service sections are each
     * shown when non-empty and hidden otherwise. With no entries, the placeholder shows, all
     * sections hide, and the local lists are left untouched.
     */
    private void showAllData(){
        if (orderInfo != null && orderInfo.getList() != null && orderInfo.getList().size() > 0) {
            lin_whenNeverGoods.setVisibility(View.GONE);
            lin_addGoodsList_first_customer.setVisibility(View.VISIBLE);
            addGoodList();
            if (orderInfo.getList().get(0).getTicket_list().size() > 0) {
                lin_addDianZiPiaoList_first_customer.setVisibility(View.VISIBLE);
                addticketList();
            } else {
                // With no tickets in the response, ticketBeanList becomes a fresh empty list, so
                // the next request sends no tickets.
                ticketBeanList = new ArrayList<>();
                lin_addDianZiPiaoList_first_customer.setVisibility(View.GONE);
            }
            if (orderInfo.getList().get(0).getAfter_verification_appendant().size() > 0) {
                lin_addBucketList_first_customer.setVisibility(View.VISIBLE);
                addBucketList();
            } else {
                lin_addBucketList_first_customer.setVisibility(View.GONE);
            }
            if (orderInfo.getList().get(0).getExtra_service().size() > 0) {
                lin_addServiceList_first_customer.setVisibility(View.VISIBLE);
                addServiceList();
            }else {
                // Cleared in place, so the next request sends no services either.
                serviceBeanList.clear();
                lin_addServiceList_first_customer.setVisibility(View.GONE);
            }
        } else {
            lin_whenNeverGoods.setVisibility(View.VISIBLE);
            lin_addGoodsList_first_customer.setVisibility(View.GONE);
            lin_addDianZiPiaoList_first_customer.setVisibility(View.GONE);
            lin_addBucketList_first_customer.setVisibility(View.GONE);
            lin_addServiceList_first_customer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per goods item of entry 0. The minus button, the plus button and typed text
     * each update num in orderInfo and call toAddGoodsNum with the row index, which writes into
     * goodsList at that same index, so both lists are expected to share an order.
     */
    private void addGoodList() {
        lin_addGoodsList_first_customer.removeAllViews();//先释放已经加载的布局，在重新加载，不然界面会重叠
        for (int i = 0; i < orderInfo.getList().get(0).getGoood().size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.order_create_add_goods_item, null);
            ImageView img_color = itemView.findViewById(R.id.img_showGoodsPicture_sqthi);
            ImageLoader.getInstance().displayImage(orderInfo.getList().get(0).getGoood().get(i).getImgs(), img_color);
            TextView tv_name = itemView.findViewById(R.id.tv_showGoodsName_sqthi);
            TextView tv_price = itemView.findViewById(R.id.tv_showPrice_sqthi);
            TextView tv_less = itemView.findViewById(R.id.tv_countJian_sqthi);
            TextView tv_add = itemView.findViewById(R.id.tv_countAdd_sqthi);
            EditText tv_count = itemView.findViewById(R.id.tv_count__sqthi);


            // Copied into a final local so that the row's listeners keep their own index.
            int indexGoodsList = i;
            tv_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus stops at 0, so a tapped count never goes negative.
                    if (orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum() == 0) {
                        return;
                    }
                    orderInfo.getList().get(0).getGoood().get(indexGoodsList).setNum(orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum() - 1);
                    tv_count.setText(orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum()+"");
                    toAddGoodsNum(indexGoodsList,orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum());
                }
            });
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderInfo.getList().get(0).getGoood().get(indexGoodsList).setNum(orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum() + 1);
                    tv_count.setText(orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum()+"");
                    toAddGoodsNum(indexGoodsList,orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum());
                }
            });

            tv_count.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the box leaves the count unchanged.
                    if(s.toString().length()>0){
                        // Only a typed value differs from num. The buttons update num before
                        // calling setText; for example, num 4 and a tap on plus sets num to 5,
                        // then setText("5") parses to 5, which equals num, so no second update is
                        // sent.
                        if(Integer.parseInt(s.toString())!=orderInfo.getList().get(0).getGoood().get(indexGoodsList).getNum()){
                            int inputNum = Integer.parseInt(s.toString());
                            orderInfo.getList().get(0).getGoood().get(indexGoodsList).setNum(inputNum);
                            toAddGoodsNum(indexGoodsList,inputNum);
                        }

                    }
                }
            });

            tv_name.setText(orderInfo.getList().get(0).getGoood().get(i).getGoods_name());
            tv_price.setText("¥" +orderInfo.getList().get(0).getGoood().get(i).getGoods_subtotal_yuan()+ "");
            tv_count.setText(orderInfo.getList().get(0).getGoood().get(i).getNum() + "");
            // Copies the response's quantities back into goodsList wherever the ids at the same
            // index match.
            for (int j = 0; j < goodsList.size(); j++) {
                if (goodsList.get(j).getId() == orderInfo.getList().get(0).getGoood().get(j).getId()) {
                    goodsList.get(j).setNumber(orderInfo.getList().get(0).getGoood().get(j).getNum());
                }
            }
            lin_addGoodsList_first_customer.addView(itemView);
        }

    }
    /**
     * Created with the activity, so its messages are handled on the main thread.
     */
    Handler myHandler = new MyHandler();
    // 数量变化后延时请求订单信息
    private class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only TO_ADD_GOODS messages trigger the delayed order request; any other message code
            // is ignored.
            if(msg.what==TO_ADD_GOODS){
                controller.postToGetOrderInfo(goodsList,userInfo,ticketBeanList,serviceBeanList,shopId,merchId,user_id);
            }
        }
    }
    /**
     * Writes the new count into goodsList and restarts a 500 ms timer. For example, taps at 0, 200
     * and 400 ms each cancel the pending message, so one request is sent at about 900 ms.
     */
    private void toAddGoodsNum(int position,int num){
        goodsList.get(position).setNumber(num);
        myHandler.removeMessages(TO_ADD_GOODS);
        myHandler.sendEmptyMessageDelayed(TO_ADD_GOODS,500);

    }



    /**
     * Shows the total service cost and one row per extra service with its name and its cost
     * prefixed by "¥"; old rows are removed first so that redraws do not stack.
     */
    private void addServiceList(){
        tv_serviceCost_afcpra.setText("¥"+orderInfo.getList().get(0).getService_total_cost_yuan());
        lin_addServiceList2_first_customer.removeAllViews();
        for (int i = 0; i < orderInfo.getList().get(0).getExtra_service().size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.order_detail_sevice_item_sbs,null);
            TextView tv_name = itemView.findViewById(R.id.tv_showSeviceName_SBSOD);
            TextView tv_money = itemView.findViewById(R.id.tv_showSeviceMoney_SBSOD);
            tv_name.setText(orderInfo.getList().get(0).getExtra_service().get(i).getService_type_name());
            tv_money.setText("¥"+orderInfo.getList().get(0).getExtra_service().get(i).getService_cost());
            lin_addServiceList2_first_customer.addView(itemView);
        }
    }

    private void addBucketList(){
        // The bucket total comes from the top level of the response, not from entry 0.
        tv_bucketCost_afcpra.setText("¥"+orderInfo.getAdjunct_price_yuan());
        lin_addBucketList2_first_customer.removeAllViews();
        for (int i = 0; i <orderInfo.getList().get(0).getAfter_verification_appendant().size(); i++) {
            CreateOrderCallBackInfoBean.ListBean.AfterVerificationAppendantBean afterVerificationAppendantBean = orderInfo.getList().get(0).getAfter_verification_appendant().get(i);
            // Items whose type name contains neither "回桶" (bucket return) nor "换桶" (bucket swap)
            // use the priced layout; the others use the second layout, which has no money line.
            if (!afterVerificationAppendantBean.getType_name().contains("回桶") && !afterVerificationAppendantBean.getType_name().contains("换桶")) {
                View itemView = getLayoutInflater().inflate(R.layout.order_detail_bucket_item_sbs,null);
                SuperTextView tv_bucket_title = itemView.findViewById(R.id.tv_bucket_title_addBucket_sbsod);
                tv_bucket_title.setText(afterVerificationAppendantBean.getType_name());
                // Custom colours are applied only when a font colour is present.
                if (afterVerificationAppendantBean.getFont() != null) {
                    SBSOrderDetailBean.AppendantBean.ColorBeanXXX colorBeanXXX = new SBSOrderDetailBean.AppendantBean.ColorBeanXXX();
                    colorBeanXXX.setFont(afterVerificationAppendantBean.getFont());
                    colorBeanXXX.setBackground(afterVerificationAppendantBean.getBackground());
                    colorBeanXXX.setBorder(afterVerificationAppendantBean.getBorder());
                    setSpecilColorForView2(tv_bucket_title, colorBeanXXX);
                }

                TextView tv_bucket_name = itemView.findViewById(R.id.tv_bucket_name_addBucket_sbsod);
                tv_bucket_name.setText(afterVerificationAppendantBean.getOut_product_name());
                TextView tv_bucket_count = itemView.findViewById(R.id.tv_bucket_count_addBucket_sbsod);
                tv_bucket_count.setText("X" + afterVerificationAppendantBean.getNum());
                TextView tv_bucket_money = itemView.findViewById(R.id.tv_bucket_money_addBucket_sbsod);
                // Only the exact type name "退桶" (bucket refund) gets a minus sign before the
                // amount.
                tv_bucket_money.setText(afterVerificationAppendantBean.getType_name().equals("退桶") ? "-¥" + afterVerificationAppendantBean.getTotal_yuan() : "¥" +afterVerificationAppendantBean.getTotal_yuan());

                lin_addBucketList2_first_customer.addView(itemView);
            } else {
                View itemView = getLayoutInflater().inflate(R.layout.order_detail_bucket_item2_sbs,null);
                TextView tv_bucket2_name = itemView.findViewById(R.id.tv_bucket2_name_addBucket_sbsod);
                // Return rows show only the product name, while swap rows show the name, the
                // count, the word for swap, and the name again.
                if (afterVerificationAppendantBean.getType_name().contains("回桶")) {
                    tv_bucket2_name.setText(afterVerificationAppendantBean.getOut_product_name());
                } else {
                    tv_bucket2_name.setText(afterVerificationAppendantBean.getOut_product_name() + afterVerificationAppendantBean.getNum() + "  换   " + afterVerificationAppendantBean.getOut_product_name());
                }
                TextView tv_bucket2_count = itemView.findViewById(R.id.tv_bucket2_count_addBucket_sbsod);
                tv_bucket2_count.setText("X" + afterVerificationAppendantBean.getNum());

                SuperTextView tv_bucket2_title = itemView.findViewById(R.id.tv_bucket2_title_addBucket_sbsod);
                tv_bucket2_title.setText(afterVerificationAppendantBean.getType_name());
                if (orderInfo.getList().get(0).getAfter_verification_appendant().get(i).getFont() != null) {
                    SBSOrderDetailBean.AppendantBean.ColorBeanXXX colorBeanXXX = new SBSOrderDetailBean.AppendantBean.ColorBeanXXX();
                    colorBeanXXX.setFont(afterVerificationAppendantBean.getFont());
                    colorBeanXXX.setBackground(afterVerificationAppendantBean.getBackground());
                    colorBeanXXX.setBorder(afterVerificationAppendantBean.getBorder());
                    setSpecilColorForView2(tv_bucket2_title, colorBeanXXX);
                }
                lin_addBucketList2_first_customer.addView(itemView);
            }
        }
    }
    /**
     * Applies background, text and border colours, each parsed from its string, with corner radius
     * 8 and stroke width 2 in SuperTextView's own units.
     */
    public void setSpecilColorForView2(SuperTextView superTextView, SBSOrderDetailBean.AppendantBean.ColorBeanXXX colorBeanXXX) {
        superTextView.setSolid(getColorFromRGBstr(colorBeanXXX.getBackground()));
        superTextView.setTextColor(getColorFromRGBstr(colorBeanXXX.getFont()));
        superTextView.setCorner(8);
        superTextView.setStrokeColor(getColorFromRGBstr(colorBeanXXX.getBorder()));
        superTextView.setStrokeWidth(2);
    }
    /**
     * 根据rgb值返回颜色值
     */
    public int getColorFromRGBstr(String rgbstr) {
        /** 将颜色值按'.'切分存储到字符串数组**/
        String[] sArray = rgbstr.split("[.]");
        // Expects decimal parts separated by dots, and the [.] pattern matches a literal dot;
        // "12.34.56" gives Color.rgb(12, 34, 56). At least three numeric parts are needed, and any
        // extra parts are ignored.
        return Color.rgb(Integer.parseInt(sArray[0]), Integer.parseInt(sArray[1]), Integer.parseInt(sArray[2]));
    }

    /**
     * ticketBeanList becomes the response's own ticket list. A switch starts checked only when
     * is_use is 1 and use_num is above 0, and toggling it sets is_use to 1 or 0 and re-requests
     * the order.
     */
    private void addticketList() {
        ticketBeanList = orderInfo.getList().get(0).getTicket_list();
        lin_addDianZiPiaoList2_first_customer.removeAllViews();
        for (int i = 0; i < ticketBeanList.size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.order_create_add_ticket_item, null);
            TextView tv_name = itemView.findViewById(R.id.tv_showTicketName_ocati);
            Switch tv_is_open = itemView.findViewById(R.id.tv_showIsOpenTicketName_ocati);
            tv_name.setText(ticketBeanList.get(i).getName());
            if (ticketBeanList.get(i).getIs_use() == 1 &&ticketBeanList.get(i).getUse_num()>0){
                tv_is_open.setChecked(true);
            }else {
                tv_is_open.setChecked(false);
            }
            // Copied into a final local so that each switch edits its own ticket.
            int index = i;
            // The listener is attached after setChecked, so setting the initial state does not
            // send a request.
            tv_is_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    KLog.e("bbb = "+isChecked);
                    ticketBeanList.get(index).setIs_use(isChecked?1:0);
                    controller.postToGetOrderInfo(goodsList,userInfo,ticketBeanList,serviceBeanList,shopId,merchId,user_id);

                }
            });

            lin_addDianZiPiaoList2_first_customer.addView(itemView);
        }
    }
    /**
     * Called from initData; it currently sets nothing up.
     */
    private void initView() {

    }
}
