/*
 * Shows one delivery run's dispatched orders in a paged, pull-to-refresh list under a summary
 * header, and lets the user remove checked orders, end the run or add orders to it. initData reads
 * the run id, state and departure time from the intent, builds the list and header in initView,
 * then asks the controller for page 1. The controller answers through the
 * DeliveryOrderDetailCallBack methods, mainly getDeliveryOrderListSuccess, which either replaces
 * or appends the adapter's data. Pull-to-refresh, load-more, EventBus messages and results from
 * child screens all reset or advance currentPage and request again. Header taps fetch bucket,
 * payment or stock figures that come back as a popup built by showCarStoreList.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CardGoodsInfo;
import com.zalvenix.barreled_water_sbs.bean.DeliveryDetailInfo;
import com.zalvenix.barreled_water_sbs.bean.DeliveryDispatchOrderBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.bean.RealAndDuePayInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.DialogCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.DeliveryOrderDetailAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.DeliveryOrderDetailCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.DeliveryOrderDetailController;
import com.zalvenix.barreled_water_sbs.ui_modular.order.activity.OrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.PopupWindowHelper;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.PopWindow;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryOrderDetailActivity  extends BaseActivity implements DeliveryOrderDetailCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_deliveryname_deliveryOrderList)
    TextView tv_deliveryname_deliveryOrderList;
    @BindView(R.id.tv_remoreOrder_ADOD)
    TextView tv_remoreOrder_ADOD;
    @BindView(R.id.tv_endCart_ADOD)
    TextView tv_endCart_ADOD;
    @BindView(R.id.tv_addOrder_ADOD)
    TextView tv_addOrder_ADOD;
    @BindView(R.id.cv_order_list_activity)
    LinearLayout cv_order_list_activity;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private DeliveryOrderDetailAdapter adapter;
    private HeaderAndFooterWrapper warp;
    private View head;
    /**
     * Run state from the intent; initView hides cv_order_list_activity when it is above 1.
     */
    private int state;
    private int delivery_order_id;
    private String outStockTime;
    /**
     * 1-based page number: every full reload sets it to 1 before the request, and load-more
     * increments it before asking for the next page.
     */
    int currentPage = 1;
    /**
     * Recounted on each remove tap and read again in removeOrderSuccess to decide whether all
     * loaded orders were removed.
     */
    private int removeCount ;
    /**
     * While true, the three action buttons and row clicks return at once.
     */
    private boolean cartIsEnd;
    private DeliveryOrderDetailController controller;
     /**
      * Initial backing list for the adapter; later pages arrive through setNewData and addData.
      */
     List<DeliveryDispatchOrderBean> list =new ArrayList<>();

    @Override
    public int bindView() {
        return R.layout.activity_delivery_order_detail;
    }

    @Override
    public void initData() {
        KLog.e("initData");
        StatusBarUtil.setColor(DeliveryOrderDetailActivity.this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(DeliveryOrderDetailActivity.this);
        // Balanced by the unregister in onDestroy, so events stop once the screen is gone.
        EventBus.getDefault().register(this);
        // A missing extra gives id 0 and state 0, and state 0 leaves the action layout visible.
        delivery_order_id = getIntent().getIntExtra("delivery_order_id", 0);
        state = getIntent().getIntExtra("state", 0);
        outStockTime = getIntent().getStringExtra("outStockTime");
        initView();
        // The controller is built after initView because its callbacks write into the adapter and
        // header that initView creates.
        controller = new DeliveryOrderDetailController(this);
        controller.getDispatchOrderList(delivery_order_id,currentPage,false);
    }

    private void initView() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeliveryOrderDetailAdapter(mActivity, R.layout.order_list_item, list, this);
        // The same header instance must be kept, because initHeadData finds its child views
        // through head on every reload.
        head = getLayoutInflater().inflate(R.layout.delivery_order_detail_headview,null);
        adapter.addHeaderView(head);
        rv_content.setAdapter(adapter);
        // States 0 and 1 keep the layout visible; for example state 2 hides it.
        if(state>1){
            cv_order_list_activity.setVisibility(View.GONE);
        }else {
            cv_order_list_activity.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.lin_back, R.id.tv_remoreOrder_ADOD, R.id.tv_endCart_ADOD, R.id.tv_addOrder_ADOD})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_remoreOrder_ADOD:
                if(cartIsEnd){
                    return;
                }
                // Only loaded pages are counted, since adapter.getData holds just the rows fetched
                // so far.
                removeCount = 0;
                for (int i = 0; i <adapter.getData().size();i++) {
                    if(adapter.getData().get(i).isCleck()){
                        removeCount++;
                    }
                }
                // With nothing checked, a toast is shown and no dialog opens.
                if(removeCount == 0){
                    ToastUtils.showShort("请选择需要移除的订单");
                    return;
                }
                DialogUtils.showNormalDialog(mActivity, "是否确定对当前选中的订单进行移除订单操作？", new DialogCallBack() {
                    @Override
                    public void confrim(Object... obj) {
                        // The whole loaded list is passed, checked flags included, not just the
                        // checked rows.
                        List<DeliveryDispatchOrderBean> data = adapter.getData();
                        controller.getRemoveOrder(delivery_order_id,data);
                    }

                    @Override
                    public void cancel(Object... obj) {

                    }
                });
                break;
            case R.id.tv_endCart_ADOD:
                if(cartIsEnd){
                    return;
                }
                controller.getEndCart(delivery_order_id);
                break;
            case R.id.tv_addOrder_ADOD:
                if(cartIsEnd){
                    return;
                }
                Intent intent = new Intent(mActivity,AddOrderIntoDeliveryActivity.class);
                intent.putExtra("delivery_order_id",delivery_order_id);
                // onActivityResult ignores the request code and reloads only when the result code
                // is 19.
                startActivityForResult(intent,17);
                break;
            default:
                break;
        }
    }

    /**
     * type changes only the heading text of the count column: 1 and 2 select their own headings
     * and any other value the remaining-stock one. The popup is anchored at tv_addOrder_ADOD and
     * gets one row per item.
     */
    private void showCarStoreList(List<CardGoodsInfo> listData ,int type) {
        View pop = LayoutInflater.from(mActivity).inflate(R.layout.goods_card_info, null);
      final   PopWindow popWindow = new PopWindow.Builder(DeliveryOrderDetailActivity.this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(pop)
                .show(tv_addOrder_ADOD);
        TextView tv_htNum = pop.findViewById(R.id.tv_htNum);
        if(type == 1){//回桶
            tv_htNum.setText("回桶数量");
        }else if(type ==2){//收钱
            tv_htNum.setText("金额");
        }else {//车
            tv_htNum.setText("剩余数量");
        }
        LinearLayout lin_addCatoryChild_CTA = pop.findViewById(R.id.lin_addCatoryChild_CTA);
        for (int i = 0; i <listData.size(); i++) {
            View child = LayoutInflater.from(mActivity).inflate(R.layout.car_goods, null);
            TextView tv_category_title = child.findViewById(R.id.tv_category_title);
            TextView  tv_category_goodsNum = child.findViewById(R.id.tv_category_goodsNum);
            tv_category_title.setText(listData.get(i).getProduct_name());
            // Count and unit are joined with no separator, so a count of 5 with unit u reads "5u".
            tv_category_goodsNum.setText(listData.get(i).getLeft_num()+listData.get(i).getUnit());
            lin_addCatoryChild_CTA.addView(child);
        }
        PopupWindowHelper popupWindowHelper = new PopupWindowHelper(pop);
        pop.findViewById(R.id.tv_dismiss_pop).setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        // The confirm button only dismisses the popup, the same as the dismiss button.
        pop.findViewById(R.id.tv_confirm_pop).setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent val) {
        // Code 100 only stops the refresh and load-more indicators; code 7 reloads page 1; any
        // other code is ignored.
        if(val.getMessage_code()==100){//刷新
            refreshEnd();
            }else if(val.getMessage_code()==7){
            currentPage=1;
            controller.getDispatchOrderList(delivery_order_id,currentPage,false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which leaves no bus delivery to a finished screen.
        EventBus.getDefault().unregister(this);
    }
    public void refreshEnd() {
        // Ends load-more paging and stops the pull-to-refresh spinner, without fetching anything.
        adapter.loadMoreEnd(false);
        smart_refresh.finishRefresh();
    }
    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(cartIsEnd){
                    return;
                }
                // position is used directly as an index into the adapter's data, with no header
                // adjustment.
                startActivityForResult(new Intent(mActivity,OrderDetailActivity.class).putExtra("orderId",
                        DeliveryOrderDetailActivity.this.adapter.getData().get(position).getOrders_id()).putExtra("delivery_order_id",delivery_order_id),18);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, and true tells
                // getDeliveryOrderListSuccess to append instead of replace.
                currentPage++;
                controller.getDispatchOrderList(delivery_order_id,currentPage,true);
            }
        });
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                controller.getDispatchOrderList(delivery_order_id,currentPage,false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 19 from either child screen (request 17 or 18) reloads page 1.
        if(resultCode == 19){//刷新
            currentPage = 1;
            controller.getDispatchOrderList(delivery_order_id,currentPage,false);
        }
    }

    @Override
    public void setTitle() {
      tv_title_name.setText("配送单详情");
    }


    @Override
    public void addOrderSuccess(Object... obj) {

    }

    @Override
    public void getDeliveryOrderListSuccess(Object... obj) {
        // obj is positional: indices 0 to 5 are summary strings, 6 is this page's orders, 7 is the
        // append flag and 8 is the run info.
        String sumOrders = (String) obj[0];
        String sumTon = (String) obj[1];
        String sumRealMoney = (String) obj[2];
        String sumBackTon = (String) obj[3];
        String sumRealBackTon = (String) obj[4];
        String sumWaitingNum = (String) obj[5];
        List<DeliveryDispatchOrderBean> mData = (List<DeliveryDispatchOrderBean>) obj[6];
        DeliveryDetailInfo info = (DeliveryDetailInfo) obj[8];
        tv_deliveryname_deliveryOrderList.setText(info.getName());
        boolean isMore = (boolean) obj[7];
        // When appending, an empty page ends paging; otherwise the rows are added after the
        // existing ones.
        if (isMore) {
            if (mData.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
                adapter.addData(mData);
            }
        }else {
            // A full reload rebuilds the header, turns load-more back on, stops the spinner with
            // no delay and replaces the data.
            initHeadData(sumOrders, sumTon, sumRealMoney, sumBackTon, sumRealBackTon, sumWaitingNum,info);
            adapter.setEnableLoadMore(true);
            smart_refresh.finishRefresh(0);
            adapter.setNewData(mData);
            // A first page under 20 rows ends paging at once; for example 12 rows means no page 2
            // request, while exactly 20 leaves load-more active.
            if (mData.size() < 20) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void endCartSuccess(Object... obj) {
        String msg = (String) obj[0];
        // The screen closes only when the returned message contains the success text; any other
        // message is neither shown nor acted on.
        if (msg.contains("成功")) {
            ToastUtils.showShort(msg);
            // Code 6 is posted on the bus before finishing, the same code removeOrderSuccess sends
            // when the run is emptied.
            EventBus.getDefault().post(new MessageEvent(6,""));
            finish();
        }
    }
    @Override
    public void removeOrderSuccess(Object... obj) {
      ToastUtils.showShort("订单移除成功！");
      // If the checked count equals the loaded row count, every loaded order was removed and the
      // screen closes. For example, removing 3 of 20 loaded rows reloads page 1 instead.
      if(adapter.getData().size()==removeCount){
          EventBus.getDefault().post(new MessageEvent(6,""));
          finish();
      }else {
          currentPage = 1;
          controller.getDispatchOrderList(delivery_order_id,currentPage,false);
      }
    }
    @Override
    public void orderItemClickSuccess(int position) {
        // Subtracting 1 turns a position that counts the single header into a data index; position
        // 1 opens the first order.
        startActivityForResult(new Intent(mActivity, OrderDetailActivity.class).putExtra("orderId",
                adapter.getData().get(position-1).getOrders_id()).putExtra("delivery_order_id",delivery_order_id),18);
    }

    @Override
    public void getCardGoodsInfo(Object... obj) {
        List<CardGoodsInfo> c =(List<CardGoodsInfo>) obj[0];
        // Type 0 selects the remaining-stock heading.
        showCarStoreList(c,0);
    }

    @Override
    public void getDueAndRealTongSuccess(Object... obj) {
        List<String> passData=(List<String>)obj[0];
        // The controller converts the bucket rows into card rows for the popup.
        showCarStoreList(controller.tranHTtoCardInfo((List) passData),1);
    }

    @Override
    public void getDueAndRealPaySuccess(Object... obj) {
        RealAndDuePayInfo info = (RealAndDuePayInfo)obj[0];
        int type = (int) obj[1];
        // Type 1 is converted by tranSStoCardInfo with the type, any other type by
        // tranSStoCardInfo2. Both are shown with the amount heading (2).
        if(type == 1){
            showCarStoreList(controller.tranSStoCardInfo(info,type),2);
        }else {
            showCarStoreList(controller.tranSStoCardInfo2(info),2);
        }
    }

    /**
     * States 0 and 1 show the first block with pending orders, buckets and stock; any other state
     * shows the second block with bucket and money totals. The header's click listeners are set
     * again on every full reload, and each call replaces the previous ones.
     */
    private void initHeadData(String sumOrders, String sumTon, String sumRealMoney, String sumBackTon, String sumRealBackTon, String sumWaitingNum, DeliveryDetailInfo info) {
        TextView tv_createStockTime_DODG = head.findViewById(R.id.tv_createStockTime_DODG);
        // outStockTime comes straight from the intent; if the extra is missing, the null is
        // concatenated as the text "null".
        tv_createStockTime_DODG.setText(outStockTime + "出车");
        TextView tv_waitingDeliveryCount_DODG = head.findViewById(R.id.tv_waitingDeliveryCount_DODG);
        tv_waitingDeliveryCount_DODG.setText("还有" + sumWaitingNum + "个客户未配送");
        View vOne = head.findViewById(R.id.lin_one_deliveryOrderList);
        View vTwo = head.findViewById(R.id.lin_two_deliveryOrderList);
        if (info.getState() == 0 || info.getState() == 1) {
            vOne.setVisibility(View.VISIBLE);
            vTwo.setVisibility(View.GONE);
            TextView tv_waitingDeliveryOrderCount_DODG = head.findViewById(R.id.tv_waitingDeliveryOrderCount_DODG);
            tv_waitingDeliveryOrderCount_DODG.setText(info.getOrders_total() + "单");
            TextView tv_waitingDeliveryTongCount_DODG = head.findViewById(R.id.tv_waitingDeliveryTongCount_DODG);
            tv_waitingDeliveryTongCount_DODG.setText(info.getShould_num() + "桶");
            TextView tv_waitingCarStockCount_DODG = head.findViewById(R.id.tv_waitingCarStockCount_DODG);
            tv_waitingCarStockCount_DODG.setText(info.getStock_num() + "件");
            TextView tv_waitingDeliveryTongCountMsg_DODG = head.findViewById(R.id.tv_waitingDeliveryTongCountMsg_DODG);
            tv_waitingDeliveryTongCountMsg_DODG.setText(info.getState_transformation_text_total() + "");
            TextView tv_waitingDeliveryOrderCountMsg_DODG = head.findViewById(R.id.tv_waitingDeliveryOrderCountMsg_DODG);
            tv_waitingDeliveryOrderCountMsg_DODG.setText(info.getState_transformation_text_order() + "");
        } else {
            vOne.setVisibility(View.GONE);
            vTwo.setVisibility(View.VISIBLE);
            TextView tv_one_two_deliveryOrderItem = head.findViewById(R.id.tv_one_two_deliveryOrderItem);
            tv_one_two_deliveryOrderItem.setText(info.getBack_buckets()+"桶");
            TextView tv_two_two_deliveryOrderItem = head.findViewById(R.id.tv_two_two_deliveryOrderItem);
            tv_two_two_deliveryOrderItem.setText(info.getReal_back_buckets()+"桶");
            TextView tv_three_two_deliveryOrderItem = head.findViewById(R.id.tv_three_two_deliveryOrderItem);
            tv_three_two_deliveryOrderItem.setText(info.getAmounts()+"元");
            TextView tv_four_two_deliveryOrderItem = head.findViewById(R.id.tv_four_two_deliveryOrderItem);
            tv_four_two_deliveryOrderItem.setText(info.getPay_amounts()+"元");
        }
        // These listeners are attached even when the second block is hidden. The first two request
        // bucket figures with modes 2 and 1, the next two request payment figures with types 1 and
        // 2.
        head.findViewById(R.id.tv_one_two_deliveryOrderItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getDueAndRealTong(delivery_order_id,2);
            }
        });
        head.findViewById(R.id.tv_two_two_deliveryOrderItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getDueAndRealTong(delivery_order_id,1);
            }
        });
        head.findViewById(R.id.tv_three_two_deliveryOrderItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getDueAndRealPay(delivery_order_id,1);
            }
        });
        head.findViewById(R.id.tv_four_two_deliveryOrderItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getDueAndRealPay(delivery_order_id,2);
            }
        });
        // Both stock views request the vehicle goods list, whose result getCardGoodsInfo shows
        // with the remaining-stock heading.
        head.findViewById(R.id.tv_showCarStoreTest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getCardGoodsList(delivery_order_id);
            }
        });
        head.findViewById(R.id.tv_waitingCarStockCount_DODG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getCardGoodsList(delivery_order_id);
            }
        });

    }
}
