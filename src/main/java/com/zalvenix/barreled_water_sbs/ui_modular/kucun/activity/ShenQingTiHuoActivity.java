/*
 * Shows a searchable list of commodities for a pick-up request, lets the user select items and
 * change their quantities, and keeps two running totals on screen. initData reads the fromWhere
 * extra, builds the list and adapter, then creates the controller and asks it for all goods. The
 * controller answers through getData, which seeds each item's number from its stock count. The
 * public callbacks itemSelect, jianNumber, jiaNumber and setNumber each change the shared adapter
 * data and then recompute the totals. On confirm, mode "1" hands the data to the controller, while
 * modes "2" and "3" return only the selected items to the caller.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.content.Intent;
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
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.adapter.ShenQingTiHuoAdapter;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ShenQingTiHuoCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.ShenQingTiHuoActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShenQingTiHuoActivity extends BaseActivity implements ShenQingTiHuoCallBack {


    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;

    /**
     * One handler serves all three bound views and chooses its action by view id.
     */
    @OnClick({R.id.tv_confirmToApply_sqtha,R.id.img_back_shenqingtihuo,R.id.tv_search_sqtha})
    public  void onClick(View view){
        switch (view.getId()){
            case R.id.tv_confirmToApply_sqtha:
                confrimToApply();//确定提货
                break;
            case R.id.img_back_shenqingtihuo:
                finish();
                break;
            case R.id.tv_search_sqtha:
                // The search reads whatever keyword is typed; initData uses an empty keyword in
                // the same call to load the full list.
                String keyWord=ed_keyWord_add_place_order_goods.getText().toString();
                controller.getGoodsList(keyWord);//搜索
                break;
        }
    }


    @BindView(R.id.tv_confirmToApply_sqtha)
    TextView tv_confirmToApply_sqtha;

    @BindView(R.id.recy_shen_qing_ti_huo)
    RecyclerView recy_shen_qing_ti_huo;

    @BindView(R.id.ed_keyWord_add_place_order_goods)
    EditText ed_keyWord_add_place_order_goods;

    @BindView(R.id.tv_search_sqtha)
    TextView tv_search_sqtha;

    @BindView(R.id.tv_kucunhuiku_carstock)
    TextView tv_kucunhuiku_carstock;//库存

    @BindView(R.id.tv_kucunhuiku2_carstock)
    TextView tv_kucunhuiku2_carstock;//空桶

    private ShenQingTiHuoActivityController controller;//逻辑
    private ShenQingTiHuoAdapter adapter;//适配器

    @Override
    public int bindView() {
        return R.layout.shen_qing_ti_huo_activity;
    }

    @Override
    public void initData() {
        setStatuColor();//设置颜色
        // formWhere has to be read before initView, because the adapter receives it; it also
        // decides the title and what confirm does.
        formWhere = getIntent().getStringExtra("fromWhere");
        initView();
        // The controller is created after initView, so the adapter already exists when the goods
        // list comes back through getData.
        controller = new ShenQingTiHuoActivityController(this);
        controller.getGoodsList("");//查询商品
    }

    private void initView(){
        adapter=new ShenQingTiHuoAdapter(R.layout.shen_qing_ti_huo_item,this,formWhere);//适配器
        LinearLayoutManager manager=new LinearLayoutManager(mActivity);
        recy_shen_qing_ti_huo.setLayoutManager(manager);
        recy_shen_qing_ti_huo.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        // Both list listeners only log the clicked view id or position and change no data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("view = "+view.getId());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.e("position = "+position);
            }
        });

    }

    public void setStatuColor(){
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }//设置颜色




    private String formWhere;//哪来的？

    @Override
    public void setTitle() {//设置title
        // Only mode "1" replaces the title; in every other mode the layout's own text stays.
        if(formWhere.equals("1")){
            tv_topView.setText("提货单");//提货单
        }
    }


    protected void onResume(){
        super.onResume();
        // The space view is resized on every resume through the base class helper, using this
        // activity.
        setStatuBarHeight(this, space);
    }


    @Override
    public void getData(Object... obj) {
        // obj[0] is cast unchecked to a list of SBSCommodityBean; a list of any other type fails
        // later, when an element is read.
        List<SBSCommodityBean> list=(List<SBSCommodityBean>) obj[0];
        for(int i=0;i<list.size();i++){
            // Each item starts with its quantity equal to its stock, for example product_num 5
            // gives number 5.
            list.get(i).setNumber(list.get(i).getProduct_num());//初始数量取库存数量
        }
        adapter.setNewData(list);
    }

    private void confrimToApply(){//确认提交
        // Only items marked as selected are counted and collected; if none are selected, a toast
        // is shown and nothing is submitted.
        int selectCount=0;//有多少个数据
        List<SBSCommodityBean> list=new ArrayList<>();
        for(int i=0;i<adapter.getData().size();i++){
            if(((SBSCommodityBean)adapter.getData().get(i)).isHasSelect()){
                selectCount=selectCount+1;
                list.add(adapter.getData().get(i));
            }
        }
        if(selectCount==0){
            ToastUtils.showShort("请先选择商品");
            return;
        }

        if(formWhere.equals("1")){//修改提货单提交
            // Mode "1" passes the whole adapter data to the controller, selected or not, together
            // with the mode. The selected-only list is not used here.
            controller.carStockApply(adapter.getData(),formWhere);
        }else if(formWhere.equals("2")){
            Intent intent=new Intent();
            intent.putExtra("goods",(Serializable) list);
            // Result code 1 with the extra "goods" and result code 2 with the extra "buckets" tell
            // the caller which list it receives.
            setResult(1,intent);
            finish();
        }else if(formWhere.equals("3")){
            Intent intent=new Intent();
            intent.putExtra("buckets",(Serializable) list);
            setResult(2,intent);
            finish();
        }
    }

    @Override
    public void applySuccess() {//提交成功
    }





    //最外层的选择后，
    public void itemSelect(int adapterPosition) {//点击了，是否已经选择
        KLog.e("adapterPosition = "+adapterPosition);
        // A tap toggles selection. Deselecting sets the number to 0. Selecting keeps the existing
        // number, or sets it to 1 if it is 0; so 0 becomes 1 and 4 stays 4.
        if(((SBSCommodityBean) adapter.getData().get(adapterPosition)).isHasSelect()){
            ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setHasSelect(false);
            ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setNumber(0);
        }else{
            ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setHasSelect(true);
            if(((SBSCommodityBean) adapter.getData().get(adapterPosition)).getNumber()==0){
                ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setNumber(1);
            }

        }
        adapter.notifyItemChanged(adapterPosition);
        countSelectGoodsNum();//计算选择的商品数量
    }

    //点击
    public void jianNumber(int adapterPosition) {
        int number=((SBSCommodityBean) adapter.getData().get(adapterPosition)).getNumber();
        // The number goes down only while it is above 0; going from 1 to 0 also deselects the
        // item. At 0 a toast is shown and the number does not change.
        if(number>0){
            ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setNumber(number-1);
            if(number==1){
                ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setHasSelect(false);
            }
        }else{
            ToastUtils.showShort("数量不能为负数");
        }
        adapter.notifyItemChanged(adapterPosition);
        countSelectGoodsNum();
    }//减

    /**
     * Increasing the number always marks the item as selected; for example 0 becomes 1 and the
     * item is selected.
     */
    public void jiaNumber(int adapterPosition) {
        int number=((SBSCommodityBean) adapter.getData().get(adapterPosition)).getNumber();
         ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setNumber(number+1);

        ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setHasSelect(true);
        adapter.notifyItemChanged(adapterPosition);
        countSelectGoodsNum();
    }//加


    /**
     * content must be a decimal integer, or Integer.parseInt throws NumberFormatException, also on
     * empty text. Typing a number selects the item; the row is not refreshed here, only the totals
     * are.
     */
    public void setNumber(int adapterPosition, String content) {//直接输入
        if(!((SBSCommodityBean) adapter.getData().get(adapterPosition)).isHasSelect()){
            ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setHasSelect(true);
        }
        ((SBSCommodityBean) adapter.getData().get(adapterPosition)).setNumber(Integer.parseInt(content));
        countSelectGoodsNum();
    }///获取设置的数量

    /**
     * Only selected items are summed. The first total adds each item's product_num. The second
     * adds number minus product_num. For example, stock 5 with number 8 gives 5 and 3; stock 5
     * with number 3 gives 5 and -2.
     */
    public void countSelectGoodsNum(){//计算选择的商品数量
        int stockNum=0;
        int bucketNum=0;
        for(int i=0;i<adapter.getData().size();i++){
            if(((SBSCommodityBean) adapter.getData().get(i)).isHasSelect()){
                stockNum=stockNum+((SBSCommodityBean) adapter.getData().get(i)).getProduct_num();
                bucketNum=bucketNum+((SBSCommodityBean) adapter.getData().get(i)).getNumber()-((SBSCommodityBean) adapter.getData().get(i)).getProduct_num();

            }
        }
        tv_kucunhuiku_carstock.setText(stockNum+"");
        tv_kucunhuiku2_carstock.setText(bucketNum+"");
    }
}
