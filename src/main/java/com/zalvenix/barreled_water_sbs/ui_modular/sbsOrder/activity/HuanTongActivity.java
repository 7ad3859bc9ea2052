/*
 * Records a bucket exchange for an order: the user picks a first and a second empty-bucket
 * product, enters a quantity and saves. Tapping either product view asks the controller for the
 * product list with type 1 or 2. The controller answers through getData, which opens a bottom
 * popup, and the chosen item comes back through showChooseGoods, which fills the matching text
 * view and product id. Save posts both ids, names and the quantity, and ApplySuccess closes the
 * page.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QianTongListBean;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.HuanTongCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.HuanTongActivityController;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.SlideFromBottomPopup;

import java.util.List;

public class HuanTongActivity extends BaseActivity implements HuanTongCallback {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_chooseEmptyTong_huantong)
    TextView tv_chooseEmptyTong_huantong;

    @BindView(R.id.tv_chooseEmptyTong2_huantong)
    TextView tv_chooseEmptyTong2_huantong;

    @BindView(R.id.ed_showNum_hta)
    EditText ed_showNum_hta;
    /**
     * Product ids picked for type 1 and type 2; they stay null until showChooseGoods sets them,
     * and saving is refused while either is null.
     */
    private String product1;
    private String product2;
    private HuanTongActivityController controller;
    /**
     * Read as an int that is 0 when the extra is missing; sent as a string for the list request
     * and as an int on save.
     */
    private int orderId;



    @Override
    public int bindView() {
        return R.layout.huan_tong_activity;
    }


    @Override
    public void setTitle() {

    }

    @Override
    public void initData() {
        setStatuColorWhite();
        orderId  =   getIntent().getIntExtra("orderId" ,0);
        controller = new HuanTongActivityController(this);
    }

    @Override
    public void initListener() {

    }

    public  void  setStatuColorWhite(){
        StatusBarUtil.setColor(HuanTongActivity.this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(HuanTongActivity.this);
    }

    protected void onResume() {
        super.onResume();
        setStatuBarHeight(HuanTongActivity.this, space);
    }

    @OnClick({R.id.tv_chooseEmptyTong_huantong, R.id.image_back, R.id.tv_chooseEmptyTong2_huantong, R.id.btn_huantong_sava_hta})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_chooseEmptyTong_huantong:
                KLog.e("tv_chooseEmptyTong_huantong");
                controller.getGoodsList(1, orderId+"");
                break;
            case R.id.tv_chooseEmptyTong2_huantong:
                controller.getGoodsList(2, orderId+"");
                break;
            case R.id.btn_huantong_sava_hta:
               // Checks run in this order: quantity, first product, second product. Only the first
               // missing one is reported, and the quantity text is passed on unparsed.
               if(ed_showNum_hta.getText().toString().length()>0){
                   if(product1!=null){
                       if(product2!=null){
                           controller.savePost(orderId,product1, product2,tv_chooseEmptyTong_huantong.getText().toString(), tv_chooseEmptyTong2_huantong.getText().toString(),ed_showNum_hta.getText().toString());
                       }else {
                           ToastUtils.showShort("请先选择需要兑换的空桶");
                       }
                   }else {
                       ToastUtils.showShort("请先选择客户的空桶");
                   }
               }else {
                   ToastUtils.showShort("请先填写数量");
               }
                break;
        }
    }

    /**
     * 获取空桶列表
     * */
    @Override
    public void getData(Object ... list) {

        // Expects list[0] to be the Integer type (1 or 2) and list[1] the product list for that
        // type.
        List<QianTongListBean> listInfos = (List<QianTongListBean>)list[1];
        KLog.e("list = "+listInfos.size());
        // An empty result only shows a toast; the popup is still opened with the list.
        if(listInfos==null||listInfos.size()==0){
            ToastUtils.showShort("当前站点无商品空桶");
        }
        SlideFromBottomPopup slideFromBottomPopup = new SlideFromBottomPopup(HuanTongActivity.this,listInfos,(Integer)list[0]);
        slideFromBottomPopup.showPopupWindow();
    }

    /**
     * 申请成功
     * */
    @Override
    public void ApplySuccess(Object ... strings) {
        ToastUtils.showShort("换桶成功！");
        finish();
    }

    /**
     * Any type other than 1 fills the second view, so type 2 and unknown values behave the same.
     */
    public void showChooseGoods(QianTongListBean bean, int type) {
         if(type==1){
             tv_chooseEmptyTong_huantong.setText(bean.getProduct_name());
             product1 = bean.getProduct_id();
         }else {
             tv_chooseEmptyTong2_huantong.setText(bean.getProduct_name());
             product2 = bean.getProduct_id();
         }
    }
}
