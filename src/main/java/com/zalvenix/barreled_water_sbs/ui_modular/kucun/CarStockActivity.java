/*
 * Shows stock totals and rows: the bucket_sum and product_sum totals plus one row per product and
 * per bucket. initData sets a white, light status bar and creates the controller. Each onResume
 * sizes the status bar spacer and asks the controller for fresh data, whose reply reaches
 * getcarStockDataSuccess as a JSONObject. That method sets both totals, parses the product and
 * bucket arrays into CarStockGoodBean lists and rebuilds both containers. Taps open
 * ShenQingTiHuoActivity with fromWhere "1", open KuCunHuiKuActivity, or close the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.kucun;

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
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.KuCunHuiKuActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.activity.ShenQingTiHuoActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.CarStockCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.CarStockActivityController;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆库存界面
 */
public class CarStockActivity extends BaseActivity implements CarStockCallBack{


    @BindView(R.id.space)
    Space space;
    @BindView(R.id.lin_addBucket_card_stock)
    LinearLayout lin_addBucket_card_stock;
    @BindView(R.id.lin_addProduct_card_stock)
    LinearLayout lin_addProduct_card_stock;
    @BindView(R.id.tv_kongBucket_car_stock)
    TextView tv_kongBucket_car_stock;
    @BindView(R.id.tv_stock_car_stock)
    TextView tv_stock_car_stock;
    /**
     * onResume calls this controller, so initData must have created it before the first resume.
     */
    private CarStockActivityController controller;

    @Override
    public void initData() {
        setStatuColor();
        controller = new CarStockActivityController(this);
    }

    //设置状态栏颜色
    public void setStatuColor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from either opened screen fetches the stock again.
        setStatuBarHeight(this, space);
        //获取车辆库存数据
        controller.getCarStockData();
    }

    @Override
    public int bindView() {
        return R.layout.car_stock_activity;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_shenqingtihuo_carstock, R.id.tv_kucunhuiku_carstock, R.id.img_back_car_stock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shenqingtihuo_carstock://申请提货
                Intent intent = new Intent(mActivity, ShenQingTiHuoActivity.class);
                // fromWhere is put as the String "1", not an int, so the receiving screen must
                // read it as a string extra.
                intent.putExtra("fromWhere","1");
                startActivity(intent);
                break;
            case R.id.tv_kucunhuiku_carstock://库存回库
                startActivity(new Intent(mActivity, KuCunHuiKuActivity.class));
                break;
            case R.id.img_back_car_stock://返回上一页
                finish();
                break;
        }
    }

    @Override
    public void getcarStockDataSuccess(Object... objects) {

        // The cast sits outside the try, so a non-JSONObject argument throws here instead of being
        // caught.
        JSONObject jsonObject = (JSONObject) objects[0];

        try {
            // A missing key throws and stops here, so anything not yet set keeps what the last
            // successful reply showed.
            tv_kongBucket_car_stock.setText(""+jsonObject.getString("bucket_sum"));
            tv_stock_car_stock.setText(""+jsonObject.getString("product_sum"));
            jsonObject.getJSONArray("product");
            //获取到商品的数据
            List<CarStockGoodBean> goodBeen = JSON.parseArray(jsonObject.getJSONArray("product").toString(), CarStockGoodBean.class);
            //获取到桶的数据
            List<CarStockGoodBean> bucketList = JSON.parseArray(jsonObject.getJSONArray("bucket").toString(), CarStockGoodBean.class);
            // Both containers are rebuilt only after both arrays parse, so a bad bucket array
            // leaves the product rows unchanged too.
            addProdect(goodBeen);
            addBucket(bucketList);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //完成的是添加桶的数据
    private void addBucket(List<CarStockGoodBean> list) {
        // Clearing first makes each reply replace the rows instead of adding to them; an empty
        // list leaves the container empty.
        lin_addBucket_card_stock.removeAllViews();
        for (int i=0;i<list.size();i++){
            View inflate = getLayoutInflater().inflate(R.layout.car_goods_item, null);
            lin_addBucket_card_stock.addView(inflate);
            ImageView img_showImage_car_goods_item = (ImageView) inflate.findViewById(R.id.img_showImage_car_goods_item);
            TextView tv_showName_car_goods_item = (TextView) inflate.findViewById(R.id.tv_showName_car_goods_item);
            TextView tv_showNum_car_goods_item = (TextView) inflate.findViewById(R.id.tv_showNum_car_goods_item);
            // Each row shows the bean's image through the shared ImageLoader, its product name and
            // its count; for example, product_num 5 shows "5".
            ImageLoader.getInstance().displayImage(list.get(i).getImg(),img_showImage_car_goods_item);
            tv_showName_car_goods_item.setText(list.get(i).getProduct_name());
            tv_showNum_car_goods_item.setText(""+list.get(i).getProduct_num());
        }
    }

    //这里完成的是添加商品的数据
    private void addProdect(List<CarStockGoodBean> list) {
        // Same row layout and steps as addBucket, but into the product container.
        lin_addProduct_card_stock.removeAllViews();
        for (int i=0;i<list.size();i++){
            View inflate = getLayoutInflater().inflate(R.layout.car_goods_item, null);
            lin_addProduct_card_stock.addView(inflate);
            ImageView img_showImage_car_goods_item = (ImageView) inflate.findViewById(R.id.img_showImage_car_goods_item);
            TextView tv_showName_car_goods_item = (TextView) inflate.findViewById(R.id.tv_showName_car_goods_item);
            TextView tv_showNum_car_goods_item = (TextView) inflate.findViewById(R.id.tv_showNum_car_goods_item);
            ImageLoader.getInstance().displayImage(list.get(i).getImg(),img_showImage_car_goods_item);
            tv_showName_car_goods_item.setText(list.get(i).getProduct_name());
            tv_showNum_car_goods_item.setText(""+list.get(i).getProduct_num());
        }
    }
}
