/*
 * Shows a pull-to-refresh list of goods the user can tick, and returns the ticked ones to the
 * caller. initData sets up the adapter, reads the product_ids extra and asks
 * ChooseBHGoodsController for page 1. The controller reports back through getBHGoodsListSuccess,
 * which replaces the list and updates the selected-count label. The confirm button reads that
 * label, and if it is above zero gathers the selected rows and finishes with result code 11 and a
 * 'selects' extra.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.order.adapter.ChooseBHGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.order.callback.ChooseBHGoodsCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.order.controller.ChooseBHGoodsController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseBHGoodsActivity extends BaseActivity implements ChooseBHGoodsCallBack {
  @BindView(R.id.content)
  View content;
  @BindView(R.id.tv_title_name)
  TextView tv_title_name;
  @BindView(R.id.lin_back)
  LinearLayout lin_back;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smart_refresh;
  @BindView(R.id.rv_content)
  RecyclerView rv_content;
  @BindView(R.id.tv_selectCount_ACDG)
  TextView tv_selectCount_ACDG;
  @BindView(R.id.tv_comfirmSelect_ACDG)
  TextView tv_comfirmSelect_ACDG;
  private ChooseBHGoodsAdapter adapter;
  /**
   * Reset to 1 before every load and advanced nowhere here, so each request asks for the first
   * page.
   */
  int currentPage = 1;
  private List<CommodityListBean> list = new ArrayList<>();
  String keyWord = "";//搜索关键字
  private ChooseBHGoodsController controller;
  private String product_ids;

  @Override
  public int bindView() {
    return R.layout.activity_choose_delivery_goods;
  }

  @Override
  public void initData() {
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    StatusBarUtil.setTranslucentForImageView(this, 0, content);
    // initView must run before the first request so the adapter exists when the success callback
    // calls setNewData.
    initView();
    // Comma-separated item ids of the goods DeliveryActivity already lists, passed unchanged to
    // every request.
    product_ids = getIntent().getStringExtra("product_ids");
    controller = new ChooseBHGoodsController(this);
    controller.getBHGoodsList(product_ids, keyWord, currentPage, false);
  }

  private void initView() {
    adapter = new ChooseBHGoodsAdapter(mActivity, list, R.layout.choose_delivery_goods_item, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_content.setLayoutManager(linearLayoutManager);
    rv_content.setAdapter(adapter);
    adapter.onAttachedToRecyclerView(rv_content);
  }

  @Override
  public void initListener() {
    smart_refresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        controller.getBHGoodsList(product_ids, keyWord, currentPage, false);
      }
    });
  }

  @Override
  public void setTitle() {
    tv_title_name.setText("选择产品");
  }


  @OnClick({R.id.lin_back, R.id.tv_comfirmSelect_ACDG})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.lin_back:
        finish();
        break;
      case R.id.tv_comfirmSelect_ACDG:
        // The count comes from the label text that showSelectCount writes, not from the adapter,
        // so it is only as current as the last showSelectCount call.
        int count = Integer.parseInt(tv_selectCount_ACDG.getText().toString());
        if (count > 0) {
          List<CommodityListBean> selects = new ArrayList<>();
          for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
              selects.add(adapter.getData().get(i));
            }
          }
          Intent intent = new Intent();
          intent.putExtra("selects", (Serializable) selects);
          // Result code 11 is the case DeliveryActivity's onActivityResult matches to read the
          // 'selects' list.
          setResult(11, intent );
          finish();
        } else {
          ToastUtils.showShort("未选中商品");
        }
        break;
    }
  }

  //选中个数
  public void showSelectCount() {
    // Counts rows whose isSelect is true and writes the number as text; for example, 5 rows with 2
    // ticked shows "2".
    List<CommodityListBean> data = adapter.getData();
    int i = 0;
    for (int j = 0; j < data.size(); j++) {
      if (data.get(j).isSelect()) {
        i++;
      }
    }
    tv_selectCount_ACDG.setText(i+"");
  }

  @Override
  public void getBHGoodsListSuccess(Object... obj) {
    // obj[0] is expected to hold the goods list; the adapter's data is replaced, not appended,
    // which fits requests that always ask for page 1.
    List<CommodityListBean> bean = (List<CommodityListBean>) obj[0];
    adapter.setNewData(bean);
    showSelectCount();
    // Stops the refresh indicator with no delay, after both the first load and a pull-to-refresh.
    smart_refresh.finishRefresh(0);
  }
}
