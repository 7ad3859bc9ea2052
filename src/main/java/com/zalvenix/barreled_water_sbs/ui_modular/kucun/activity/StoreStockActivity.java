/*
 * Shows the store's stock: the stock and empty-bucket totals, plus one row per product and one row
 * per bucket. Each onResume asks the controller for fresh data. The controller reports through
 * getstoreStockDataSuccess with a JSONObject, whose totals fill the two text views and whose
 * arrays rebuild both containers. The request button opens ApplyGoodActivity in mode "2".
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CarStockGoodBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.StoreStockCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.StoreStockActivityController;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreStockActivity extends BaseActivity implements StoreStockCallBack {

    @BindView(R.id.space)
    Space space;

    @OnClick({R.id.tv_shenqingbuhuo_carstock,R.id.img_back_store_stock})
    public  void onClick(View view){
        switch (view.getId()){
            case R.id.tv_shenqingbuhuo_carstock:
                Intent intent=new Intent(mActivity,ApplyGoodActivity.class);
                // Mode "2" tells ApplyGoodActivity that this screen started it.
                intent.putExtra("fromWhere","2");//从store过来的
                startActivity(intent);
                break;
            case R.id.img_back_store_stock:
                finish();
                break;
        }
    }


    @BindView(R.id.tv_shenqingbuhuo_carstock)
    TextView tv_shenqingbuhuo_carstock;

    @BindView(R.id.tv_stock_car_stock)
    TextView tv_stock_car_stock;//库存

    @BindView(R.id.tv_kongBucket_car_stock)
    TextView tv_kongBucket_car_stock;//空桶

    @BindView(R.id.lin_addBucket_card_stock)
    LinearLayout lin_addBucket_card_stock;

    @BindView(R.id.lin_addProduct_card_stock)
    LinearLayout lin_addProduct_card_stock;

    private StoreStockActivityController controller;

    @Override
    public int bindView() {
        return R.layout.store_stock_activity;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        setStatuColor();//设置颜色
        // The controller has to exist before onResume calls it, so it is created here rather than
        // on first resume.
        controller=new StoreStockActivityController(this);
    }

    @Override
    public void initListener() {

    }

    public void setStatuColor(){
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }//设置颜色

    protected void onResume(){
        super.onResume();
        setStatuBarHeight(this, space);
        // The data is fetched on every resume, so returning from the request screen shows the
        // current stock.
        controller.getStoreStockData();
    }

    @Override
    public void getstoreStockDataSuccess(Object... objects) {//获取数据成功
        // objects[0] must be an org.json JSONObject with the keys bucket_sum, product_sum, product
        // and bucket. A missing key throws JSONException, which is caught below. The steps before
        // it have already run: if only "bucket" is missing, both totals update but neither list is
        // rebuilt, because the product list is drawn only after both arrays parse.
        JSONObject jsonObject=(JSONObject) objects[0];
        try {//商品列表
            tv_kongBucket_car_stock.setText(jsonObject.getString("bucket_sum")+"");
            tv_stock_car_stock.setText(jsonObject.getString("product_sum")+"");

            jsonObject.getJSONArray("product");//商品列表
            // fastjson parses each array's JSON text into a list of CarStockGoodBean.
            List<CarStockGoodBean> carStockProductList= JSON.parseArray(jsonObject.getJSONArray("product").toString(), CarStockGoodBean.class);
            List<CarStockGoodBean> kongBucketList=JSON.parseArray(jsonObject.getJSONArray("bucket").toString(), CarStockGoodBean.class);//空桶列表
            addProdect(carStockProductList);//添加商品
            addBucket(kongBucketList);//添加空桶


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addBucket(List<CarStockGoodBean> kongBucketList){
        // The old rows are removed first, so repeated resumes replace the list instead of adding
        // to it.
        lin_addBucket_card_stock.removeAllViews();//将之前的空桶清除
        for(int i=0;i<kongBucketList.size();i++){
            // The row is inflated with no parent, so the root layout parameters from the item XML
            // are not applied; addView gives it the container's default parameters.
            View view=getLayoutInflater().inflate(R.layout.car_goods_item,null);
            lin_addBucket_card_stock.addView(view);
            ImageView imageView=(ImageView) view.findViewById(R.id.img_showImage_car_goods_item);
            TextView tv_name=(TextView) view.findViewById(R.id.tv_showName_car_goods_item);
            TextView tv_number=(TextView) view.findViewById(R.id.tv_showNum_car_goods_item);
            // The image loader fills the ImageView asynchronously from the bucket's image address.
            ImageLoader.getInstance().displayImage(kongBucketList.get(i).getImg(),imageView);
            tv_name.setText(kongBucketList.get(i).getProduct_name());
            tv_number.setText(kongBucketList.get(i).getProduct_num()+"");
        }
    }

    /**
     * Product rows are built the same way as bucket rows, using the same item layout, but in the
     * product container.
     */
    private void addProdect(List<CarStockGoodBean> carStockProductList){
        lin_addProduct_card_stock.removeAllViews();

        for(int i=0;i<carStockProductList.size();i++){
            View view=getLayoutInflater().inflate(R.layout.car_goods_item,null);
            lin_addProduct_card_stock.addView(view);
            ImageView imageView=(ImageView) view.findViewById(R.id.img_showImage_car_goods_item);
            TextView tv_name=(TextView) view.findViewById(R.id.tv_showName_car_goods_item);
            TextView tv_number=(TextView) view.findViewById(R.id.tv_showNum_car_goods_item);
            ImageLoader.getInstance().displayImage(carStockProductList.get(i).getImg(),imageView);
            tv_name.setText(carStockProductList.get(i).getProduct_name());
            tv_number.setText(carStockProductList.get(i).getProduct_num()+"");
        }
    }

}
