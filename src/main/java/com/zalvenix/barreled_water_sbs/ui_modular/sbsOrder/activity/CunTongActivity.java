/*
 * Shows a list of goods for an order, lets the user choose items and quantities, and submits the
 * chosen items. initData reads orderId from the intent, sets up the list, then asks the controller
 * for goods. The controller returns results through getData and signals a finished submission
 * through applySuccess. The public row handlers edit the hasSelect and product_num values of the
 * adapter's beans, and each one ends by recomputing the total shown in tv_kucunhuiku_carstock.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.CunTongAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.CunTongActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CunTongActivity extends BaseActivity implements ShenQingTiHuoCallBack{

  @BindView(R.id.tv_topView)
  TextView tv_topView;
  @BindView(R.id.space)
  Space space;
  @BindView(R.id.tv_confirmToApply_sqtha)
  TextView tv_confirmToApply_sqtha;
  @BindView(R.id.recy_shen_qing_ti_huo)
  RecyclerView recy_shen_qing_ti_huo;
  @BindView(R.id.ed_keyWord_add_place_order_goods)
  EditText ed_keyWord_add_place_order_goods;
  @BindView(R.id.tv_search_sqtha)
  TextView tv_search_sqtha;
  @BindView(R.id.tv_kucunhuiku_carstock)
  TextView tv_kucunhuiku_carstock;
  /**
   * The adapter's data list is the only place where selection state and quantities are kept.
   */
  private CunTongAdapter adapter;
  private CunTongActivityController controller;
  /**
   * This may be null if the intent has no "orderId" extra, and it is passed unchanged to every
   * controller call.
   */
  private String orderId;

  @Override public void initData() {
    setStatuColor();
    tv_topView.setText("添加存桶");
    orderId = getIntent().getStringExtra("orderId");
    // initView must run before the controller request, so the adapter exists when getData fills
    // it.
    initView();
    controller = new CunTongActivityController(this);
    // The first load sends an empty keyword, which is the same call the search button makes with
    // typed text.
    controller.getGoodsList("",orderId);
  }

  private void initView() {
    adapter = new CunTongAdapter(R.layout.shen_qing_ti_huo_item2, CunTongActivity.this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
    recy_shen_qing_ti_huo.setLayoutManager(linearLayoutManager);
    recy_shen_qing_ti_huo.setAdapter(adapter);
  }

  /**
   * Both listeners only log, so selection and quantity changes come only through the public
   * handlers below.
   */
  @Override public void initListener() {
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        KLog.e("view = " + view.getId());
      }
    });
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        KLog.e("position = " + position);
      }
    });
  }

  public void setStatuColor() {
    // Alpha 0 paints the status bar fully white, and light mode switches its icons to a dark style
    // so they stay visible.
    StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    StatusBarUtil.setLightMode(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // The spacer height is reapplied on every resume, not only when the activity is created.
    setStatuBarHeight(this, space);
  }

  @Override public void setTitle() {

  }

  @Override
  public int bindView() {
    return R.layout.kucun_hui_ku_apply_activity;
  }


  @OnClick({ R.id.tv_confirmToApply_sqtha ,R.id.img_back_shenqingtihuo,R.id.tv_search_sqtha})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back_shenqingtihuo:
        finish();
        break;
      case R.id.tv_confirmToApply_sqtha:
        confrimToApply();
        break;
      case R.id.tv_search_sqtha:
        // The keyword is sent as typed, with no trimming, so an empty field reloads the same list
        // as the first load.
        String keyWord = ed_keyWord_add_place_order_goods.getText().toString();
        controller.getGoodsList(keyWord,orderId);
        break;

    }
  }

  /**
   * The items sent are those flagged hasSelect, whatever their count. For example, after
   * setNumber(pos, "0") a row is still selected with product_num 0 and is included.
   */
  private void confrimToApply() {
    List<QianTongListBean> selectBeans = new ArrayList<>();
    int countSeletGoods = 0;
    for (int i = 0; i < adapter.getData().size(); i++) {
      if (adapter.getData().get(i).isHasSelect()) {
        countSeletGoods++;
        selectBeans.add(adapter.getData().get(i));
      }
    }
    if (countSeletGoods == 0) {
      ToastUtils.showShort("请先选择商品");
      return;
    }
    KLog.e("selectBeans =" + selectBeans.size());
    KLog.e("selectBeans =" + selectBeans);
    controller.toPostHuiTong(selectBeans,orderId);
  }

  @Override
  public void getData(Object... obj) {
    // obj[0] must be a List of QianTongListBean. setNewData replaces the whole list, so selections
    // now come from the new beans, and the total label is not refreshed here.
    List<QianTongListBean> list = (List<QianTongListBean>) obj[0];
    for (int i=0;i<list.size();i++){
      KLog.e("isSelect = "+list.get(i).isHasSelect());
    }
    adapter.setNewData(list);
  }

  @Override
  public void applySuccess() {
    ToastUtils.showShort("存桶操作成功");
    finish();
  }

  /**
   * This toggles a row's selection. Deselecting resets the count to 0, so a row at 3 that is
   * deselected and then selected again comes back as 1. Selecting keeps a nonzero count.
   */
  public void itemSelect(int position) {
    KLog.e("adapterPosition = " + position);
    if (adapter.getData().get(position).isHasSelect()) {
      adapter.getData().get(position).setHasSelect(false);
      adapter.getData().get(position).setProduct_num(0);
    } else {
      adapter.getData().get(position).setHasSelect(true);
      if (adapter.getData().get(position).getProduct_num() == 0) {
        adapter.getData().get(position).setProduct_num(1);
      }
    }
    adapter.notifyItemChanged(position);
    countSelectGoodsNum();
  }

  /**
   * A row at 1 drops to 0 and is also deselected. At 0 the count is left unchanged and a toast is
   * shown, but the row is still re-notified.
   */
  public void jianNumber(int position) {
    int ottleNum = adapter.getData().get(position).getProduct_num();
    if (ottleNum > 0) {
      adapter.getData().get(position).setProduct_num(ottleNum - 1);
      if (ottleNum == 1) {
        adapter.getData().get(position).setHasSelect(false);
      }
    } else {
      ToastUtils.showShort("数量不能为负数");
    }
    adapter.notifyItemChanged(position);
    countSelectGoodsNum();
  }

  /**
   * Increasing always selects the row, so a row at 0 becomes selected with 1.
   */
  public void jiaNumber(int position) {
    int ottleNum = adapter.getData().get(position).getProduct_num();
    adapter.getData().get(position).setProduct_num(ottleNum + 1);
    adapter.getData().get(position).setHasSelect(true);
    adapter.notifyItemChanged(position);
    countSelectGoodsNum();
  }

  /**
   * Integer.parseInt throws on empty or non-numeric text, and negative values are accepted. The
   * row is not re-notified, so its view is not rebound.
   */
  public void setNumber(int position, String number) {
    if (!adapter.getData().get(position).isHasSelect()) {
      adapter.getData().get(position).setHasSelect(true);
    }
    adapter.getData().get(position).setProduct_num(Integer.parseInt(number));
    countSelectGoodsNum();
  }

  //选择物品后计算总数
  public void countSelectGoodsNum() {
    // Only selected rows are counted. For example, selected rows of 2 and 3 plus an unselected row
    // of 5 give 5.
    int countNum = 0;
    for (int i = 0; i < adapter.getData().size(); i++) {
      if (adapter.getData().get(i).isHasSelect()) {
        countNum += adapter.getData().get(i).getProduct_num();
      }
    }
    tv_kucunhuiku_carstock.setText(String.valueOf(countNum));
  }
}
