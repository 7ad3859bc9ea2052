/*
 * Shows a paged list of CommodityListBean items whose rows can be selected, and on confirm returns
 * every selected item to the caller. Paging is driven by SmartRefreshLayout. A refresh asks for
 * page 1, and load-more raises currentPage and asks again. getDeliveryGoodsListSuccess then fills
 * the adapter and closes the matching header or footer. showSelectCount recounts the selected
 * beans in adapter.datas and writes the number into tv_selectCount_ACDG, and the confirm handler
 * parses that label to decide whether anything is selected.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.activity;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.adapter.ChooseGoodsAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.callback.ChooseDeliveryGoodsCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.deliveryCenter.controller.ChooseDeliveryGoodsController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseDeliveryGoodsActivity extends BaseActivity implements ChooseDeliveryGoodsCallBack {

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
    @BindView(R.id.tv_comfirmSelect_ACDG)
    TextView tv_comfirmSelect_ACDG;
    @BindView(R.id.tv_selectCount_ACDG)
    TextView tv_selectCount_ACDG;

    private ChooseGoodsAdapter adapter;
    /**
     * Page of the latest request. It starts at 1, a refresh resets it to 1, and each load-more
     * raises it by one.
     */
    int currentPage=1;
    private List<CommodityListBean> list=new ArrayList<>();
    private ChooseDeliveryGoodsController controller;

    @Override
    public void initData() {
        //默认软键盘不弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setTranslucentForImageView(this,0,content);
        initView();
        controller=new ChooseDeliveryGoodsController(this);
        controller.getdeliveryGoodsList(currentPage,false);
    }
    private void initView() {
        //带有可选组件的适配器


        adapter=new ChooseGoodsAdapter(mActivity,list,false,this);
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(adapter);
        adapter.onAttachedToRecyclerView(rv_content);
    }

    @OnClick({R.id.lin_back,R.id.tv_comfirmSelect_ACDG})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_comfirmSelect_ACDG:
                // The count is read back from the label, so the label must hold an integer string,
                // and it reflects selections only as of the last showSelectCount call.
                if (Integer.parseInt(tv_selectCount_ACDG.getText().toString())>0){
                    List<CommodityListBean> selectList=new ArrayList();
                    // Selection state lives on each bean, so the whole adapter list is scanned.
                    // For example, with five items where the second and fourth are selected,
                    // selectList holds those two in list order.
                    for (int i=0;i<adapter.datas.size();i++){
                        if (adapter.datas.get(i).isSelect()){
                            selectList.add(adapter.datas.get(i));
                        }
                    }
                    // Result code 2 carries the selected beans under the key selects. ArrayList is
                    // Serializable, so the cast holds as long as each bean is too.
                    setResult(2,new Intent().putExtra("selects",(Serializable)selectList));
                    finish();
                }else {
                    ToastUtils.showShort("未选中商品");
                }
                break;
        }
    }
    /**
     * 为控件初始化监听事件
     */
    @Override
    public void initListener() {

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage=1;
                controller.getdeliveryGoodsList(currentPage,false);
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves before the reply, so the first load-more requests page 2.
                currentPage++;
                controller.getdeliveryGoodsList(currentPage,true);
            }
        });
    }

    @Override
    public void setTitle() {
        tv_title_name.setText("选择产品");
    }


    @Override
    public int bindView() {
        return R.layout.activity_choose_delivery_goods;
    }

    @Override
    public void getDeliveryGoodsListSuccess(Object... Objs) {
        List<CommodityListBean> goodsList= (List<CommodityListBean>) Objs[0];
        if ((boolean)Objs[1]){
            // An empty load-more page puts the footer into its no-more-data state, which stops
            // further load-more.
            if (goodsList.size()==0){
                smart_refresh.finishLoadMoreWithNoMoreData();
            }else {
                // A non-empty page goes to the adapter's setData, and the footer is then closed
                // with no delay.
                adapter.setData(goodsList);
                smart_refresh.finishLoadMore(0);
            }
        }else {
            // A refresh reply replaces the adapter's data and closes the header at once.
            adapter.setNewData(goodsList);
            smart_refresh.finishRefresh(0);
        }

    }
    /**
     * Counts the beans in adapter.datas whose isSelect is true and shows that number. With none
     * selected it writes 0, which makes the confirm tap show the no-selection toast instead of
     * returning a result.
     */
    public void showSelectCount(){
        List<CommodityListBean> commodityList=adapter.datas;
        int selectedCount=0;
        for (int i=0;i<commodityList.size();i++){
            if (commodityList.get(i).isSelect()){
                selectedCount++;
            }
        }
        tv_selectCount_ACDG.setText(selectedCount+"");
    }
}
