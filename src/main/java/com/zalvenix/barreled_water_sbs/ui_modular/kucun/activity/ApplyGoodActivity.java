/*
 * Screen where the user builds two lists, goods and buckets, and submits them through
 * ApplyGoodsActivityController. Each add click opens StoreStockGoodsChooseActivity with a mode
 * extra and a request code. onActivityResult merges the returned items into selectBeans or
 * selectBeans1 by product id, then rebuilds the matching LinearLayout with one editable count row
 * per item. Rows write counts straight into the list entries, so submit sends what the rows last
 * held. fromWhere, read in initData, chooses the title and success toast text, so initData must
 * run before setTitle or applySuccess.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.SBSCommodityBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.callback.ApplyGoodActivityCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.kucun.controller.ApplyGoodsActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请补货
 */
public class ApplyGoodActivity extends BaseActivity implements ApplyGoodActivityCallBack{

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_topView)
    TextView tv_topView;
    @BindView(R.id.lin_addProductList_aga)
    LinearLayout lin_addProductList_aga;//补货商品
    @BindView(R.id.lin_addBucketList_aga)
    LinearLayout lin_addBucketList_aga;//补桶
    @BindView(R.id.tv_shenqingbuhuo_carstock)
    TextView tv_shenqingbuhuo_carstock;

    /**
     * Goods returned under request code 27; each entry's number is the count sent on submit.
     */
    private List<SBSCommodityBean>selectBeans = new ArrayList<>();
    /**
     * Buckets returned under request code 28, kept apart from selectBeans and shown in rows
     * without images.
     */
    private List<SBSCommodityBean>selectBeans1 = new ArrayList<>();

    /**
     * Only the value "1" selects the stock-return texts in setTitle and applySuccess; any other
     * string gives the restock texts.
     */
    private String fromWhere;//1：库存回库

    private ApplyGoodsActivityController controller;

    @Override
    public int bindView() {
        return R.layout.apply_good_activity;
    }

    @Override
    public void initData() {
        setStatuColor();
        // Read here, before the title or success text depends on it.
        fromWhere = getIntent().getStringExtra("fromWhere");
        // The controller is given this activity as its ApplyGoodActivityCallBack, the interface
        // through which applySuccess is declared.
        controller = new ApplyGoodsActivityController(this);
    }

    @Override
    public void initListener() {

    }

    public void setStatuColor() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);//将状态栏的颜色修改为白色
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the Space is adjusted each time the screen comes
        // back.
        setStatuBarHeight(this,space);
    }

    /**
     * The ViewBinder routes clicks on these four ids here, each wrapped in a debouncing listener.
     */
    @OnClick({R.id.lin_addGoods_aga,R.id.lin_addBucket_aga,R.id.img_back_store_stock,R.id.tv_shenqingbuhuo_carstock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_addGoods_aga://添加商品
                // Mode "1" with request code 27 picks goods; onActivityResult reads them back from
                // the "goods" extra.
                Intent intent = new Intent(mActivity, StoreStockGoodsChooseActivity.class);
                intent.putExtra("fromWhere","1");
                startActivityForResult(intent,27);
                break;
            case R.id.lin_addBucket_aga://添加水桶
                // Mode "2" with request code 28 picks buckets, read back from the "buckets" extra.
                Intent intent1 = new Intent(mActivity, StoreStockGoodsChooseActivity.class);
                intent1.putExtra("fromWhere","2");
                startActivityForResult(intent1,28);
                break;

            case R.id.img_back_store_stock:
                finish();
                break;
            case R.id.tv_shenqingbuhuo_carstock:
                // Passes both lists as they stand, including counts changed in the rows since they
                // were added.
                controller.storeStockApply(selectBeans,selectBeans1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent makes the lookup throw; the empty catch below drops that result and
        // leaves both lists as they were.
        try {
            if (requestCode==27) {//补货商品
                List<SBSCommodityBean> goods = (List<SBSCommodityBean>) data.getSerializableExtra("goods");
                if (goods==null) {
                    return;
                }

                // Example: selectBeans holds product "A" with 2; the result holds "A" with 3 and
                // "B" with 1, so A becomes 5 and B is appended.
                for (int i = 0;i<goods.size();i++) {//判断不能重复
                    boolean isAdd = false;
                    for (int j = 0;j<selectBeans.size();j++) {
                        if (goods.get(i).getProduct_id().equals(selectBeans.get(j).getProduct_id())) {
                            isAdd = true;
                            // Repeats within one result also merge, since items appended earlier
                            // in this loop are already in selectBeans.
                            selectBeans.get(j).setNumber(selectBeans.get(j).getNumber()+goods.get(i).getNumber());
                            selectBeans.get(j).setImg(selectBeans.get(j).getImg());
                        }
                    }
                    if (!isAdd) {
                        selectBeans.add(goods.get(i));
                    }
                }

                // Rebuilds from the whole list, not just the new items, so merged counts are shown
                // too.
                addToGoodListui();

            } else if (requestCode==28) {//加桶
                List<SBSCommodityBean> goods = (List<SBSCommodityBean>) data.getSerializableExtra("buckets");
                if (goods==null) {
                    return;
                }

                // Same merge by product id as for goods, without touching the image.
                for (int i = 0;i<goods.size();i++) {
                    boolean isAdd = false;
                    for (int j = 0;j<selectBeans1.size();j++) {
                        if (goods.get(i).getProduct_id().equals(selectBeans1.get(j).getProduct_id())) {
                            isAdd = true;
                            selectBeans1.get(j).setNumber(selectBeans1.get(j).getNumber()+goods.get(i).getNumber());
                        }
                    }
                    if (!isAdd) {
                        selectBeans1.add(goods.get(i));
                    }
                }

                addToBucketListui();
            }
        }catch (Exception e) {

        }
    }

    private void addToGoodListui() {
        // All rows are cleared first, otherwise each rebuild would append a second copy of every
        // row.
        lin_addProductList_aga.removeAllViews();

        for (int i = 0;i<selectBeans.size();i++) {
            View view = getLayoutInflater().inflate(R.layout.apply_good_item,null);
            lin_addProductList_aga.addView(view);

            TextView tv = (TextView) view.findViewById(R.id.tv_showGoodsName_sqthi);
            tv.setText(selectBeans.get(i).getProduct_name());

            TextView tv_countJian_sqthi = (TextView) view.findViewById(R.id.tv_countJian_sqthi);
            TextView tv_countAdd_sqthi = (TextView) view.findViewById(R.id.tv_countAdd_sqthi);
            EditText tv_count__sqthi = (EditText) view.findViewById(R.id.tv_count__sqthi);
            // Set before the watcher is attached, so this first text does not fire a parse.
            tv_count__sqthi.setText(selectBeans.get(i).getNumber()+"");
            ImageView img = (ImageView) view.findViewById(R.id.img_showGoodsPicture_sqthi);
            ImageLoader.getInstance().displayImage(selectBeans.get(i).getImg(),img);

            // The row's position is fixed here; it stays correct because any change to the list
            // rebuilds every row.
            final int index = i;
            tv_countAdd_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectBeans.get(index).setNumber(selectBeans.get(index).getNumber()+1);
                    // setText also fires the watcher below, which parses back the same number.
                    tv_count__sqthi.setText(selectBeans.get(index).getNumber()+"");
                }
            });
            tv_countJian_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buttons keep the count at 1 or more, but typing can still set 0 or a
                    // negative value, since the watcher only parses.
                    if (selectBeans.get(index).getNumber()>1) {
                        selectBeans.get(index).setNumber(selectBeans.get(index).getNumber()-1);
                        tv_count__sqthi.setText(selectBeans.get(index).getNumber()+"");
                    }
                }
            });
            tv_count__sqthi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, or text that is not a number in int range, keeps the last count.
                    if (s.toString()!=null&&s.toString().length()>0) {
                        try {
                            selectBeans.get(index).setNumber(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });

        }
    }

    private void addToBucketListui() {
        // Cleared before rebuilding for the same reason as the goods list.
        lin_addBucketList_aga.removeAllViews();
        for (int i = 0;i<selectBeans1.size();i++) {
            View view = getLayoutInflater().inflate(R.layout.apply_good_item,null);
            lin_addBucketList_aga.addView(view);

            TextView tv = (TextView) view.findViewById(R.id.tv_showGoodsName_sqthi);
            ImageView img = (ImageView) view.findViewById(R.id.img_showGoodsPicture_sqthi);
            // Bucket rows hide the image and load none, unlike goods rows.
            img.setVisibility(View.GONE);
            tv.setText(selectBeans1.get(i).getProduct_name());

            TextView tv_countJian_sqthi = (TextView) view.findViewById(R.id.tv_countJian_sqthi);
            TextView tv_countAdd_sqthi = (TextView) view.findViewById(R.id.tv_countAdd_sqthi);
            EditText tv_count__sqthi = (EditText) view.findViewById(R.id.tv_count__sqthi);
            tv_count__sqthi.setText(selectBeans1.get(i).getNumber()+"");

            final int index = i;
            tv_countAdd_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectBeans1.get(index).setNumber(selectBeans1.get(index).getNumber()+1);
                    tv_count__sqthi.setText(selectBeans1.get(index).getNumber()+"");
                }
            });
            tv_countJian_sqthi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectBeans1.get(index).getNumber()>1) {
                        selectBeans1.get(index).setNumber(selectBeans1.get(index).getNumber()-1);
                        tv_count__sqthi.setText(selectBeans1.get(index).getNumber()+"");
                    }
                }
            });
            tv_count__sqthi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString()!=null&&s.toString().length()>0) {
                        try {
                            selectBeans1.get(index).setNumber(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setTitle() {
        // 1+"" is the string "1", the same value tested in applySuccess.
        if (fromWhere.equals(1+"")) {
            tv_topView.setText("库存回库");
        } else {
            tv_topView.setText("申请补货");
        }
    }

    @Override
    public void applySuccess(Object... args) {
        // The toast text follows the same fromWhere test as the title.
        if (fromWhere.equals(1+"")) {
            ToastUtils.showShort("库存回库成功！");
        } else {
            ToastUtils.showShort("补货申请成功！");
        }
        // The screen closes only on success; both lists go with it.
        finish();
    }
}
