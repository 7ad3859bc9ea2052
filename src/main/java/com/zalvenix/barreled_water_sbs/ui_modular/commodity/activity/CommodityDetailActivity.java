/*
 * Shows one commodity, fetched by the id passed in the launching intent, and lets the user edit
 * it. initData asks the controller for the detail, and the controller answers through
 * commodityDetailSuccess. That callback stores current_detail and fills the views. The two
 * toggles, the price watcher and the category popup then change that same object in place, and
 * save, the sale-state change and delete pass it back to the controller. The category list comes
 * back through getCategoryListSuccess and opens a bottom popup. A successful state change or
 * delete shows the server message and closes the screen.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.commodity.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.youth.banner.Banner;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.CommodityCategoryBean;
import com.zalvenix.barreled_water_sbs.bean.CommodityDetail;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.callback.CommodityDetailCallBack;
import com.zalvenix.barreled_water_sbs.ui_modular.commodity.controller.CommodityDetailController;
import com.zalvenix.barreled_water_sbs.utils.GlideImageLoader;
import com.zalvenix.barreled_water_sbs.utils.PopupWindowHelper;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.EditTextWithDel;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailActivity extends BaseActivity implements CommodityDetailCallBack {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_save_cd)
    TextView tv_save_cd;
    @BindView(R.id.tv_showName_cd)
    TextView tv_showName_cd;
    @BindView(R.id.tv_showCategory_cd)
    TextView tv_showCategory_cd;
    @BindView(R.id.tv_showUnit_cd)
    TextView tv_showUnit_cd;
    @BindView(R.id.img_isHUITONG_cd)
    ImageView img_isHUITONG_cd;
    @BindView(R.id.et_showPrice_cd)
    EditTextWithDel et_showPrice_cd;
    @BindView(R.id.et_showStock_cd)
    EditTextWithDel et_showStock_cd;
    @BindView(R.id.img_isUseTicket_cd)
    ImageView img_isUseTicket_cd;
    @BindView(R.id.tv_goodsDown_cd)
    TextView tv_goodsDown_cd;
    @BindView(R.id.tv_goodsDelete_cd)
    TextView tv_goodsDelete_cd;
    @BindView(R.id.lin_back)
    LinearLayout lin_back;

    @BindView(R.id.banner)
    Banner banner;

    private CommodityDetailController controller;
    /**
     * Null until commodityDetailSuccess arrives; clicks other than back and the price watcher do
     * nothing while it is null.
     */
    private CommodityDetail current_detail;
    private int product_id;

    private boolean isEdit;

    @Override
    public int bindView() {
        return R.layout.activity_commodity_detail;
    }

    @Override
    public void initData() {
        // If the extra is absent, getIntExtra returns 0, and 0 is sent to the controller as the
        // id.
        product_id = getIntent().getIntExtra("product_id", 0);

        // Makes the status bar translucent with alpha 0 and passes content as the view to adjust
        // for it.
        StatusBarUtil.setTranslucentForImageView(this, 0, content);

        initView();


        // The activity is the controller's callback. The result of getCommodityDetail arrives
        // later in commodityDetailSuccess, not as a return value.
        controller = new CommodityDetailController(this);
        controller.getCommodityDetail(product_id);
    }

    @OnClick({R.id.lin_back,R.id.img_isHUITONG_cd,R.id.img_isUseTicket_cd,R.id.tv_save_cd,R.id.tv_goodsDown_cd,R.id.tv_goodsDelete_cd, R.id.img_chooseGoodsType_CDA, R.id.rel_commodity_categoru_CDA})
    public void onClick(View v) {
        // Until the detail has loaded, only the back button responds. This keeps null from
        // reaching the controller and keeps the toggles from dereferencing current_detail.
        if (current_detail == null && v.getId() != R.id.lin_back) return;
        switch (v.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.img_chooseGoodsType_CDA:

                break;
            case R.id.tv_save_cd:
                // Sends the object that the toggles, the price watcher and the category popup have
                // already changed, so whatever is on screen at this moment is what gets saved.
                controller.saveCommodityDetail(current_detail);
                break;
            case R.id.rel_commodity_categoru_CDA:
                // Only requests the list; the popup opens when getCategoryListSuccess delivers it.
                controller.getCategoryData();
                break;
            case R.id.img_isUseTicket_cd:
                toEditCommodity(R.id.img_isUseTicket_cd);
                break;
            case R.id.img_isHUITONG_cd:
                toEditCommodity(R.id.img_isHUITONG_cd);
                break;
            case R.id.tv_goodsDown_cd:
                //控制器，修改当前商品状态
                controller.ChangeCommodityState(current_detail);
                break;
            case R.id.tv_goodsDelete_cd:
                controller.deleteCommodity(current_detail);
                break;
        }
    }

    /**
     * Builds one row per category. Row i's checkbox is stored at imageViews index i, so a single
     * index identifies both the checkbox and the list entry. Example: with three categories,
     * tapping the second row sets currentChooseIndex to 1 and checks only box 1. Confirm then
     * copies list.get(1)'s id and name.
     */
    private void showCategory(final List<CommodityCategoryBean> list) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.goods_category_choose, null);
        LinearLayout lin_addCatoryChild = (LinearLayout) view.findViewById(R.id.lin_addCatoryChild_CTA);
        final List<ImageView> imageViews = new ArrayList<>();
        currentChooseIndex = -1;

        for (int i = 0; i < list.size(); i++) {
            // A final copy of i is needed for the click listener to capture. Each row keeps its
            // own index.
            final int index = i;
            View categoryItem = LayoutInflater.from(mActivity).inflate(R.layout.goods_category_item, null);
            LinearLayout lin_categoryItem = (LinearLayout) categoryItem.findViewById(R.id.lin_categoryItem);
            TextView tv_category_title = (TextView) categoryItem.findViewById(R.id.tv_category_title);
            TextView tv_category_goodsNum = (TextView) categoryItem.findViewById(R.id.tv_category_goodsNum);
            ImageView img_check_category = (ImageView) categoryItem.findViewById(R.id.img_check_category);
            tv_category_title.setText(list.get(i).getName());
            // The goods-count text in each row is hidden in this popup.
            tv_category_goodsNum.setVisibility(View.INVISIBLE);
            imageViews.add(img_check_category);
            lin_categoryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentChooseIndex = index;
                    changeImageViewSelect(imageViews, index);
                }
            });
            lin_addCatoryChild.addView(categoryItem);
        }

        // A single helper wraps the popup view, so both the cancel and the confirm buttons close
        // the same window.
        final PopupWindowHelper helper = new PopupWindowHelper(view);
        view.findViewById(R.id.tv_dismiss_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentChooseIndex is reset when the popup opens, so confirming without
                // tapping a row changes nothing and keeps the popup open.
                if (currentChooseIndex < 0) {
                    return;
                }
                // Only current_detail and the label change here. Nothing is sent to the server
                // until save is pressed.
                current_detail.setCategory_id(list.get(currentChooseIndex).getId());
                current_detail.setCategory_name(list.get(currentChooseIndex).getName());
                tv_showCategory_cd.setText(list.get(currentChooseIndex).getName());
                helper.dismiss();
            }
        });

        // The popup is shown from the bottom, anchored to the category label.
        helper.showFromBottom(tv_showCategory_cd);
    }


    /**
     * Shared by all popups from this activity; reset to -1 when a popup opens, then written by row
     * clicks.
     */
    private int currentChooseIndex;
    /**
     * Checks the box at selectIndex and unchecks all the others. With selectIndex 2 out of 4,
     * boxes 0, 1 and 3 show the unchecked image and box 2 the checked one. A negative or
     * out-of-range index leaves every box unchecked.
     */
    public void changeImageViewSelect(List<ImageView> imageViews, int selectIndex) {
        for (int i = 0; i < imageViews.size(); i++) {
            if (i == selectIndex) {
                imageViews.get(i).setImageResource(R.drawable.checkbox_round_1);
            } else {
                imageViews.get(i).setImageResource(R.drawable.checkbox_round_0);
            }
        }
    }

    /**
     * Flips the chosen flag between 1 and 0. Any stored value other than 1 counts as off, so it
     * becomes 1. The icon follows the same mapping as showDataToUI: anniu1 for 1, anniu2 for 0.
     */
    private void toEditCommodity(int viewId) {
        switch (viewId) {
            case R.id.img_isUseTicket_cd:
                if (current_detail.getHas_eticket()==1) {
                    current_detail.setHas_eticket(0);
                    img_isUseTicket_cd.setImageResource(R.drawable.anniu2);
                } else {
                    current_detail.setHas_eticket(1);
                    img_isUseTicket_cd.setImageResource(R.drawable.anniu1);
                }

                break;
            case R.id.img_isHUITONG_cd:
                if (current_detail.getHas_bucket()==1) {
                    current_detail.setHas_bucket(0);
                    img_isHUITONG_cd.setImageResource(R.drawable.anniu2);
                } else {
                    current_detail.setHas_bucket(1);
                    img_isHUITONG_cd.setImageResource(R.drawable.anniu1);
                }
                break;
        }
    }

    private int chooseCategoryId;

    @Override
    public void initListener() {
        // Copies every change to the price into current_detail as the raw text, with no number
        // check, so an empty field stores an empty string.
        et_showPrice_cd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The user can type before the detail has loaded. Without this check, those edits
                // would dereference null.
                if (current_detail != null) {
                    current_detail.setPrice(s.toString());
                }
            }
        });
        et_showStock_cd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
    }

    @Override
    public void setTitle() {
        // The fixed screen title.
        tv_title_name.setText("商品详情");
    }

    @Override
    public void commodityDetailSuccess(Object... values) {
        // values[0] must be a CommodityDetail, or the cast throws.
        showDataToUI((CommodityDetail)values[0]);
    }

    @Override
    public void saveCommodityDetailSuccess(Object... values) {
        String msg = (String) values[0];
        ToastUtils.showShort(msg);
    }

    @Override
    public void changeCommodityStateSuccess(Object... values) {
        String msg = (String) values[0];
        ToastUtils.showShort(msg);
        // The screen closes after the change instead of refreshing the on-sale label.
        finish();
    }

    @Override
    public void deleteCommoditySuccess(Object... values) {
        String msg = (String) values[0];
        ToastUtils.showShort(msg);
        finish();
    }


    @Override
    public void getCategoryListSuccess(Object... values) {
        // Unchecked cast: values[0] is expected to be the category list from the controller.
        List<CommodityCategoryBean> list = (List<CommodityCategoryBean>) values[0];
        showCategory(list);
    }

    private void showDataToUI(CommodityDetail detail) {
        // current_detail is assigned before the price field is set. The price watcher fires during
        // setText, so it sees a non-null detail and writes back the same price.
        this.current_detail = detail;

        tv_showName_cd.setText(detail.getName());
        tv_showCategory_cd.setText(detail.getCategory_name());
        tv_showUnit_cd.setText(detail.getUnit());
        et_showPrice_cd.setText(detail.getPrice());

        // A flag value of 1 shows anniu1; any other value shows anniu2.
        if (detail.getHas_bucket()==1) {
            img_isHUITONG_cd.setImageResource(R.drawable.anniu1);
        } else {
            img_isHUITONG_cd.setImageResource(R.drawable.anniu2);
        }

        if (detail.getHas_eticket()==1) {
            img_isUseTicket_cd.setImageResource(R.drawable.anniu1);
        } else {
            img_isUseTicket_cd.setImageResource(R.drawable.anniu2);
        }

        // The button label depends on whether onsale equals 1.
        if (detail.getOnsale() == 1) {
            tv_goodsDown_cd.setText("下架");
        } else {
            tv_goodsDown_cd.setText("上架");
        }
        chooseCategoryId = detail.getCategory_id();

        // Each image entry's URL is copied in order into the string list the banner shows.
        List<CommodityDetail.ProductImgUrlBean> images = detail.getProduct_img_url();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            KLog.e("images.get(i).getUrl() = " + images.get(i).getUrl());
            list.add(images.get(i).getUrl());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        //设置轮播时间
        banner.isAutoPlay(true);
        // The banner shows each slide for 2500 ms before moving to the next.
        banner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();


    }

}
