/*
 * Builds a stock return request made of two lists of lines, general goods and bucket water.
 * Tapping either add button opens KuCunHuiKuApplyActivity for a result, with fromWhere "2" and
 * request code 27 for goods, or "3" and 28 for buckets. onActivityResult merges the returned beans
 * into the matching list and redraws its rows, whose plus and minus buttons edit the bean
 * quantities in place. The submit view hands both lists to the controller created in initData,
 * which reports back through applySuccess.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CarStockGoodBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ApplyGoodActivityCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.KuCunHuiKuActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class KuCunHuiKuActivity extends BaseActivity implements ApplyGoodActivityCallBack {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    /**
     * Created in initData and used only by the submit click.
     */
    private KuCunHuiKuActivityController controller;
    @BindView(R.id.lin_addProductList_aga)
    LinearLayout lin_addProductList_aga;
    @BindView(R.id.lin_addBucketList_aga)
    LinearLayout lin_addBucketList_aga;

    /**
     * Paints the status bar white with alpha 0 and switches it to light mode; called from
     * initData.
     */
    public void setStatuColor(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }
    @BindView(R.id.tv_shenqingbuhuo_carstock)
    TextView tv_shenqingbuhuo_carstock;
    /* 传过来的数据分两类，一种是加入水桶的商品，一种是加入商品的商品 */

    private List<CarStockGoodBean> selectBeans = new ArrayList<>();  //加入库存商品的列表
    private List<CarStockGoodBean> selectBeans1 = new ArrayList<>();  //加入水桶的列表

    private String fromWhere = null;

    @Override
    public int bindView() {
        return R.layout.ku_cun_hui_ku_activity;
    }

    @Override
    public void initData() {
        setStatuColor();
        // The controller receives this activity as its ApplyGoodActivityCallBack, so a successful
        // submit arrives in applySuccess.
        controller = new KuCunHuiKuActivityController(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sizes the space view to the status bar height on every resume, using the BaseActivity
        // helper.
        setStatuBarHeight(this,space);

    }
    @OnClick({R.id.img_back_store_stock,R.id.lin_addBucket_aga,R.id.lin_addGoods_aga,R.id.tv_shenqingbuhuo_carstock})
    public void onClick(View view){

        // One handler serves all four bound views, told apart by id.
        int id = view.getId();
        switch (id){

            case R.id.lin_addGoods_aga: // 添加商品
                Intent intentStore = new Intent(mActivity, KuCunHuiKuApplyActivity.class);
                intentStore.putExtra("fromWhere","2");
                // Request code 27 is what onActivityResult uses to route the returned goods into
                // selectBeans.
                startActivityForResult(intentStore,27);
                break;
            case R.id.lin_addBucket_aga: //添加桶装水
                Intent intentCar = new Intent(mActivity, KuCunHuiKuApplyActivity.class);
                intentCar.putExtra("fromWhere","3");
                // Request code 28 routes the returned beans into selectBeans1.
                startActivityForResult(intentCar,28);
                break;
            case R.id.tv_shenqingbuhuo_carstock: // 申请库存回库
                // Both lists are sent as they stand, including every quantity edited through the
                // row buttons; empty lists are not checked here.
                controller.carStockApply(selectBeans,selectBeans1);
                break;
            case R.id.img_back_store_stock:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //当requestCode==27时，表明是加入商品，requestCode==28时，表明是加入水桶
        //是否已经添加过同种商品，如果已经添加过就需要累加数量，如果没有添加过直接加入列表中

        try {
            // Any exception in the merge, including a null data Intent, is caught and ignored,
            // leaving the lists as merged so far. Example: selectBeans holds id 5, product "A",
            // num 2; the picker returns id 5, "A", num 3 and id 6, "B", num 1. The first becomes
            // num 5, the second is appended, and two rows are drawn.
            if(requestCode==27){
                //id 或 product_id 不同就代表是不同的商品
                List<CarStockGoodBean> goods = (List<CarStockGoodBean>) data.getSerializableExtra("goods");
                if(goods == null){
                    return ;
                }
                for(int i = 0 ; i < goods.size() ; i++){
                    boolean isExit = false;
                    for(int j = 0 ; j < selectBeans.size() ; j++ ){
                        // A match needs both id and product_id equal; there is no break, so every
                        // matching existing entry gets the returned amount added.
                        if(goods.get(i).getId() == selectBeans.get(j).getId()
                                &&goods.get(i).getProduct_id().equals(selectBeans.get(j).getProduct_id())){
                            //判断是否有重复的
                            selectBeans.get(j).setProduct_num(selectBeans.get(j).getProduct_num()+goods.get(i).getProduct_num());
                            isExit = true;
                        }
                    }
                    if(!isExit){
                        // The returned bean object itself is stored, so later row edits change it
                        // directly.
                        selectBeans.add(goods.get(i));
                    }
                }

                // The whole goods list is redrawn after each merge.
                addToGoodListui();

            }else if(requestCode==28){
                // Same merge as above, applied to the bucket list under the "buckets" key.
                List<CarStockGoodBean> buckets = (List<CarStockGoodBean>)data.getSerializableExtra("buckets");
                if(buckets == null ){
                    return ;
                }

                for(int i = 0 ; i < buckets.size() ;i++){
                    boolean isExit = false;
                    for(int j = 0 ; j < selectBeans1.size() ; j++ ){
                        if(buckets.get(i).getId() == selectBeans1.get(j).getId()
                                &&buckets.get(i).getProduct_id().equals(selectBeans1.get(j).getProduct_id())){
                            //判断是否有重复的
                            selectBeans1.get(j).setProduct_num(selectBeans1.get(j).getProduct_num()+buckets.get(i).getProduct_num());
                            isExit = true;
                        }
                    }
                    if(!isExit){
                        selectBeans1.add(buckets.get(i));
                    }
                }
                addToBucketListui();
            }
        }catch (Exception e){

        }

    }

    private void addToGoodListui() {

        // Rows are rebuilt from scratch, so the positions captured below always line up with the
        // list order.
        lin_addProductList_aga.removeAllViews();
        for(int i = 0 ; i < selectBeans.size() ; i++){

            View view = getLayoutInflater().inflate(R.layout.apply_good_item,null);
            lin_addProductList_aga.addView(view);

            TextView tv_showGoodsName_sqthi = view.findViewById(R.id.tv_showGoodsName_sqthi);
            tv_showGoodsName_sqthi.setText(selectBeans.get(i).getProduct_name());


            /**  加减数量 */
            TextView tv_countJian_sqthi = view.findViewById(R.id.tv_countJian_sqthi);
            TextView tv_countAdd_sqthi = view.findViewById(R.id.tv_countAdd_sqthi);
            EditText tv_count__sqthi = view.findViewById(R.id.tv_count__sqthi);
            tv_count__sqthi.setText(selectBeans.get(i).getProduct_num()+"");

            // Copy of the row position for the listeners; it stays valid because any change to the
            // list's length redraws all rows.
            int index1 = i ;

            tv_count__sqthi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty or non-numeric text leaves the bean unchanged; parseInt accepts 0
                        // or negative values, so typing is not bound by the minus button's floor
                        // of 1.
                        selectBeans.get(index1).setProduct_num(Integer.parseInt(s.toString().trim()));
                    } catch (NumberFormatException e) {
                    }
                }
            });

            // Plus has no upper bound.
            tv_countAdd_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    tv_count__sqthi.setText((selectBeans.get(index1).getProduct_num()+1)+"");
                    selectBeans.get(index1).setProduct_num(selectBeans.get(index1).getProduct_num()+1);
                }
            });

            tv_countJian_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Minus stops at 1, so the buttons never take a row to zero or below; a valid
                    // number typed into the EditText is written back to the bean.
                    if(selectBeans.get(index1).getProduct_num()>1){
                        selectBeans.get(index1).setProduct_num(selectBeans.get(index1).getProduct_num()-1);
                        tv_count__sqthi.setText(selectBeans.get(index1).getProduct_num()+"");
                    }
                }
            });
        }
    }

    private void addToBucketListui() {

        lin_addBucketList_aga.removeAllViews();
        for(int i = 0 ; i < selectBeans1.size() ; i++){
            View view = getLayoutInflater().inflate(R.layout.apply_good_item,null);
            lin_addBucketList_aga.addView(view);

            TextView tv_showGoodsName_sqthi = view.findViewById(R.id.tv_showGoodsName_sqthi);
            ImageView img_showGoodsPicture_sqthi =  view.findViewById(R.id.img_showGoodsPicture_sqthi);

            // Bucket rows reuse the goods item layout but hide its picture.
            img_showGoodsPicture_sqthi.setVisibility(View.GONE);
            tv_showGoodsName_sqthi.setText(selectBeans1.get(i).getProduct_name());

            /**  加减数量 */
            TextView tv_countJian_sqthi = view.findViewById(R.id.tv_countJian_sqthi);
            TextView tv_countAdd_sqthi = view.findViewById(R.id.tv_countAdd_sqthi);
            EditText tv_count__sqthi = view.findViewById(R.id.tv_count__sqthi);
            tv_count__sqthi.setText(selectBeans1.get(i).getProduct_num()+"");
            int index1 = i;
            // Unlike goods rows, these counts change only through the plus and minus buttons, each
            // of which sets the bean and the shown number together.
            tv_countAdd_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tv_count__sqthi.setText((selectBeans1.get(index1).getProduct_num()+1)+"");
                    selectBeans1.get(index1).setProduct_num(selectBeans1.get(index1).getProduct_num()+1);
                }
            });

            tv_countJian_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same floor of 1 as the goods rows.
                    if(selectBeans1.get(index1).getProduct_num()>1){
                        selectBeans1.get(index1).setProduct_num(selectBeans1.get(index1).getProduct_num()-1);
                        tv_count__sqthi.setText(selectBeans1.get(index1).getProduct_num()+"");
                    }
                }
            });
        }

    }

    @Override
    public void setTitle() {
        // Fixed title text, shown in the top bar.
        tv_topView.setText("库存回库");
    }

    @Override
    public void applySuccess(Object... datas) {
        // Shows a success toast, then closes the screen; the lists are not kept.
        ToastUtils.showShort("库存回库成功！");
        finish();
    }
}
