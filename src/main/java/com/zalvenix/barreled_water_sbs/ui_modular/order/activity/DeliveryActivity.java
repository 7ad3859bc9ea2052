/*
 * Assigns one or more orders to a deliverer. The screen loads the orders' goods and counts, and
 * lets the user pick a deliverer, add goods, set a time, a car name and a deliver-now flag, then
 * submit. initData reads the orderIds extra and asks DeliveryActivityController for the delivery
 * info, which arrives in getDeliveryInfoSuccess and fills the list, the count labels and a default
 * deliverer. ChooseDeliverierActivity and ChooseBHGoodsActivity are started for results, which
 * onActivityResult handles by result code. Confirming sends everything to confirmDeliveryListAdd,
 * and deliverySuccess posts an event and closes the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.bean.DeliveryInfoBean;
import com.zalvenix.barreled_water_sbs.bean.DeliveryOrderCenterBean;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity.ChooseDeliverierActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.adapter.DeliveryActivityGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.order.callback.DeliveryActivityCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.DeliveryActivityController;
import com.zalvenix.barreled_water_sbs.utils.TimeUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryActivity extends BaseActivity implements DeliveryActivityCallBack {
  @BindView(R.id.content)
  View content;
  @BindView(R.id.tv_title_name)
  TextView tv_title_name;
  @BindView(R.id.lin_back)
  LinearLayout lin_back;
  @BindView(R.id.rv_content)
  RecyclerView rv_content;
  @BindView(R.id.tv_chooseOrderCount_DA)
  TextView tv_chooseOrderCount_DA;
  @BindView(R.id.tv_tongCount_DA)
  TextView tv_tongCount_DA;
  @BindView(R.id.tv_read_stock_DA)
  TextView tv_read_stock_DA;
  @BindView(R.id.tv_deliveryName_DA)
  TextView tv_deliveryName_DA;
  @BindView(R.id.cb_isDeliveryNow)
  CheckBox cb_isDeliveryNow;
  @BindView(R.id.tv_chooseTime)
  TextView tv_chooseTime;
  @BindView(R.id.et_carName)
  EditText et_carName;
  private DeliveryActivityController controller;
  private DeliveryActivityGoodsAdapter adapter;
  List<DeliveryInfoBean.ListBean> list = new ArrayList<>();
  private String orderIds;
  private String fromWhere;
  private DeliveryInfoBean bean;

  @Override
  public void initData() {
    StatusBarUtil.setTranslucentForImageView(this, 0, content);
    orderIds = getIntent().getStringExtra("orderIds");
    fromWhere = getIntent().getStringExtra("fromWhere");
    controller = new DeliveryActivityController(this);
    // initView runs before the request so getDeliveryInfoSuccess finds the adapter ready.
    initView();
    controller.getDeliveryInfo(orderIds);
  }

  private void initView() {
    adapter = new DeliveryActivityGoodsAdapter(this, list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_content.setLayoutManager(linearLayoutManager);
    rv_content.setAdapter(adapter);
    adapter.onAttachedToRecyclerView(rv_content);
  }

  @Override
  public void initListener() {

  }

  @Override
  public int bindView() {
    return R.layout.activity_delivery;
  }

  @Override
  public void setTitle() {
    tv_title_name.setText("配送");
  }

  @OnClick({R.id.lin_back, R.id.rel_toChooseDelivery_DA, R.id.tv_confirm_delivety, R.id.tv_addBHgoods_DA,R.id.tv_chooseTime})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.lin_back:
        finish();
        break;
      case R.id.rel_toChooseDelivery_DA:
        // Request code 9; the result is recognised in onActivityResult by result code 8 and its
        // 'delivery' extra, not by this request code.
        startActivityForResult(new Intent(this, ChooseDeliverierActivity.class), 9);
        break;
      case R.id.tv_addBHgoods_DA:
//        已有商品id拼成逗号分隔的字符串
        StringBuffer buffer = new StringBuffer();
        // Builds, for example, "3,7" from rows with item ids 3 and 7, or an empty string when
        // there are no rows; ChooseBHGoodsActivity sends it with every goods request.
        for (int i = 0; i < adapter.datas.size(); i++) {
          if (buffer.length() == 0) {
            buffer.append(adapter.datas.get(i).getItem_id());
          } else {
            buffer.append(",").append(adapter.datas.get(i).getItem_id());
          }
        }
        startActivityForResult(new Intent(this, ChooseBHGoodsActivity.class).putExtra("product_ids", buffer.toString()), 10);
        break;
      case R.id.tv_chooseTime:
          TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                  .setCallBack(new OnDateSetListener() {
                      @Override
                      public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                          KLog.e("millseconds  =" + TimeUtils.getDateToString(millseconds, "yyyy-MM-dd HH:mm:ss"));
                          // The formatted text, not chooseTime, is what the confirm branch sends
                          // to the controller.
                          tv_chooseTime.setText(TimeUtils.getDateToString(millseconds, "yyyy-MM-dd HH:mm:ss"));
                          chooseTime = millseconds;
                      }
                  })
                  .setCancelStringId("取消")
                  .setSureStringId("确定")
                  .setTitleStringId("日期时间选择")
                  .setCyclic(false)
                  .setMinMillseconds(System.currentTimeMillis())
                  .setCurrentMillseconds(System.currentTimeMillis())
                  .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                  .setType(Type.ALL)
                  .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                  .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                  .setWheelItemTextSize(12)
                  .build();
          mDialogAll.show(getSupportFragmentManager(), "all");
          break;
      case R.id.tv_confirm_delivety:
//        确认配送
        if (delivery == null) {
          ToastUtils.showShort("请先选择配送员");
          return;
        }
        // Submits the current adapter rows, including any added through ChooseBHGoodsActivity,
        // with the raw car name text, the time text and the deliver-now checkbox state.
        controller.confirmDeliveryListAdd(orderIds, delivery.getUser_id(), adapter.datas, et_carName.getText().toString(), tv_chooseTime.getText().toString(), cb_isDeliveryNow.isChecked());
        break;
    }
  }

    private DeliveryOrderCenterBean delivery;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Dispatch is on resultCode, not requestCode: 8 carries a 'delivery' extra, and 11 comes from
    // ChooseBHGoodsActivity with 'selects'; other codes, such as a cancelled return, do nothing.
    switch (resultCode) {
      case 8:
        delivery = (DeliveryOrderCenterBean) data.getSerializableExtra("delivery");
        // A picked deliverer replaces the default taken from the loaded info.
        tv_deliveryName_DA.setText(delivery.getName());
        break;
      case 11:
//        写入选择的桶装水
        List<CommodityListBean> selects = (List<CommodityListBean>) data.getSerializableExtra("selects");
        // temps starts empty each time, so duplicates are dropped only within this selection, not
        // against rows already in the adapter.
        List<DeliveryInfoBean.ListBean> temps = new ArrayList<>();
        for (int i = 0; i < selects.size(); i++) {
          boolean contains = false;
          for (int j = 0; j < temps.size(); j++) {
//            记录已选择的id，如果相同跳过
            if (selects.get(i).getId() == temps.get(j).getItem_id()) {
              contains = true;
            }
          }
          if (!contains) {
            DeliveryInfoBean.ListBean bean = new DeliveryInfoBean.ListBean();
            bean.setItem_id(selects.get(i).getId());
            bean.setItem_name(selects.get(i).getName());
            // New goods start with num and real_goods_num of 0, so they add nothing to the
            // setAllReal total.
            bean.setNum(0);
            bean.setReal_goods_num(0);
            temps.add(bean);
          }
        }
        // setData adds the new picks after the rows already shown, so rows loaded from the server
        // or added earlier are kept.
        adapter.setData(temps);
        break;
    }
  }

  @Override
  public void getDeliveryInfoSuccess(Object... obj) {
    bean = ((DeliveryInfoBean) obj[0]);
    List<DeliveryInfoBean.ListBean> list = bean.getList();
    for (int i = 0; i < list.size(); i++) {
      // Before the rows are shown, each row's real count is set to its ordered num.
      list.get(i).setReal_goods_num(list.get(i).getNum());
    }
    adapter.setNewData(bean.getList());
    tv_chooseOrderCount_DA.setText(bean.getOrders_num() + "");
    tv_tongCount_DA.setText(bean.getA_num() + "");
    // tv_read_stock_DA starts at a_num and is later overwritten by setAllReal with the sum of the
    // real counts.
    tv_read_stock_DA.setText(bean.getA_num() + "");
    tv_deliveryName_DA.setText(bean.getName());
    // A default deliverer is built from the info's name and user_id, so confirming works without
    // visiting the deliverer picker.
    delivery = new DeliveryOrderCenterBean();
    delivery.setName(bean.getName());
    delivery.setUser_id(bean.getUser_id());
  }

  @Override
  public void deliverySuccess(Object... obj) {
    ToastUtils.showShort("配送成功！");
    // Posts a MessageEvent with code 8 on the default EventBus before closing this screen.
    EventBus.getDefault().post(new MessageEvent(8, ""));
    finish();
  }

//  汇总实际数量并显示
  public void setAllReal() {
    // Sums real_goods_num over all adapter rows; for example, rows of 3 and 5 show "8", and an
    // empty list shows "0".
    int count = 0;
    for (int i = 0; i < adapter.datas.size(); i++) {
      count += adapter.datas.get(i).getReal_goods_num();
    }
    tv_read_stock_DA.setText(String.valueOf(count));
  }

/**
 * Epoch milliseconds of the last picked time, 0 until the picker's callback sets it.
 */
Long chooseTime = 0L;

}
