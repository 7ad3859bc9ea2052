/*
 * Shows a list of buckets that the user can select and count, and returns the selected ones to the
 * calling screen. initData sets up the status bar and the RecyclerView adapter, then creates the
 * controller and asks it for the list with an empty keyword. The search button repeats that
 * request with the typed keyword. Results arrive through getData, which replaces the adapter's
 * data. Selection and quantity changes go through itemSelect, jianNumber, jiaNumber and setNumber,
 * which edit the BucketBean items in the adapter's list in place; the first three then refresh the
 * total at the bottom and redraw the row.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.BucketBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.adapter.MyTaskDetailBucketChooseAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.MyTaskDetailBucketChooseActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyTaskDetailBucketChooseActivity extends BaseActivity implements ShenQingTiHuoCallBack {

    private MyTaskDetailBucketChooseActivityController controller;

    /**
     * The adapter's data list holds all selection and quantity state; every handler below reads
     * and writes it by position.
     */
    public MyTaskDetailBucketChooseAdapter adapter;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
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

    @Override
    public int bindView() {
        return R.layout.my_task_detail_bucket_choose_activity;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {

        setStatuColor();

        // initView must run before the request, because getData writes into the adapter that
        // initView creates.
        initView();
        controller = new MyTaskDetailBucketChooseActivityController(this);
        controller.getBucketList("");//获取空桶列表

    }
    private void initView(){

        adapter = new MyTaskDetailBucketChooseAdapter(R.layout.my_task_detail_bucket_choose_item, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recy_shen_qing_ti_huo.setLayoutManager(layoutManager);
        recy_shen_qing_ti_huo.setAdapter(adapter);
    }
    public void setStatuColor() {
        // The last argument is the status bar alpha, 0 here so the white is not shaded.
        // setLightMode then turns the icons dark so they stay visible on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);  //通知栏所需颜色
        StatusBarUtil.setLightMode(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        setStatuBarHeight(this,space);
    }
    @OnClick({R.id.tv_confirmToApply_sqtha, R.id.img_back_shenqingtihuo,R.id.tv_search_sqtha})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirmToApply_sqtha://确认申请后的逻辑
                //点击确认按钮，返回所选空桶，页面返回
                confrimToApply();
                break;
            case R.id.img_back_shenqingtihuo:
                finish();
                break;
            case R.id.tv_search_sqtha:
                // An empty field sends the empty keyword, which is the same request as the first
                // load.
                String goods_name = ed_keyWord_add_place_order_goods.getText().toString();
                controller.getBucketList(goods_name);//获取空桶列表
                break;

        }
    }

    /**
     * Collects the selected items in list order. If none are selected, a toast is shown and the
     * page stays open.
     */
    private void confrimToApply(){
        List<BucketBean> goodsBeanList = new ArrayList<>();
        int selectedCount = 0;
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (adapter.getData().get(index).isHasSelect()){
                selectedCount++;
                goodsBeanList.add(adapter.getData().get(index));
            }
        }
        if (selectedCount == 0){
            ToastUtils.showShort("请先选择商品");
        }else{
            Intent intent = new Intent();
            // The cast selects the Serializable overload of putExtra, and the caller reads the
            // list back under the "buckets" key.
            intent.putExtra("buckets", (Serializable) goodsBeanList);
            // Result code 0 with the list attached reaches the caller's onActivityResult.
            setResult(0,intent);
            finish();
        }
    }

    @Override
    public void setTitle() {
        //设置标题
        tv_topView.setText("添加空桶");

    }

    @Override
    public void getData(Object... data) {
        //获取数据
        List<BucketBean> list = (List<BucketBean>)data[0];
        // setNewData replaces the whole list shown, so a search swaps out the items that held
        // earlier selections and counts.
        adapter.setNewData(list);
    }

    @Override
    public void applySuccess() {

    }

    public void itemSelect(int adapterPosition) {
        //单项选择
        KLog.e("adapterPosition = " + adapterPosition);
        // Flips the select flag. For example, a selected item with number 3 becomes unselected and
        // the total drops by 3.
        if (adapter.getData().get(adapterPosition).isHasSelect()){
            adapter.getData().get(adapterPosition).setHasSelect(false);
        }else{
            adapter.getData().get(adapterPosition).setHasSelect(true);
        }
        showChooseGoodsCount();
        adapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Sums getNumber over selected items only. For example, selected items with 2 and 3 and an
     * unselected one with 5 show 5.
     */
    public void showChooseGoodsCount(){
        int total = 0;
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (adapter.getData().get(index).isHasSelect()){
                total  = total + adapter.getData().get(index).getNumber();
            }
        }
        tv_kucunhuiku_carstock.setText(String.valueOf(total));

    }

    /**
     * Trace: number 1 becomes 0 and the item is deselected; number 0 stays 0 and a toast is shown.
     * The total and the row are refreshed in both cases.
     */
    public void jianNumber(int adapterPosition) {
        //商品数量减 不可以小于0
        int number = adapter.getData().get(adapterPosition).getNumber();
        if (number > 0 ){
            adapter.getData().get(adapterPosition).setNumber(number - 1);
            if (number == 1){
                adapter.getData().get(adapterPosition).setHasSelect(false);//数量为1时，再减取消选择
            }
        }else{
            ToastUtils.showShort("数量不能为负数");
        }
        //选择后，在底部重新显示总共选择的数量
        showChooseGoodsCount();
        adapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Adds one without touching the select flag, so the total grows only if the item is already
     * selected.
     */
    public void jiaNumber(int adapterPosition) {
        int number = adapter.getData().get(adapterPosition).getNumber();
        adapter.getData().get(adapterPosition).setNumber(number +1);
        showChooseGoodsCount();
        adapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Changes the number only while the item is unselected. Text that is not an integer is logged
     * and leaves the number as it was. Unlike the other handlers, this one neither refreshes the
     * total nor redraws the row.
     */
    public void setNumber(int adapterPosition,String s){
        //直接写入数量，如果该商品已选择，则保持选择前数量不变化
        if (!adapter.getData().get(adapterPosition).isHasSelect()){
            try {
                adapter.getData().get(adapterPosition).setNumber(Integer.parseInt(s));
            } catch (NumberFormatException e) {
                KLog.e("invalid number input: " + s);
            }
        }
    }


}
