/*
 * Lets the customer sign a delivery order on a SignatureView and submits the result through
 * SignOrderController. initData reads orderId, note and agent_receipt from the intent. When
 * agent_receipt is 1, a paid/unpaid choice is shown and must be made first. Confirm runs the
 * permission check. A grant leads to toSign, which draws the signature view into a bitmap,
 * compresses it, saves it to external storage and then calls signOrder. A denial opens the
 * settings screen, and coming back re-runs the check. The controller reports success through
 * signSuccess, which closes the screen and posts an EventBus event.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.coorchice.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.klog.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.MessageEvent;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.callback.SignOrderCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller.SignOrderController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;
import com.zalvenix.barreled_water_sbs.widget.SignatureView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback so the controller, built with this activity, can call signSuccess.
 */
public class SignOrderActivity extends BaseActivity implements SignOrderCallback {

    @BindView(R.id.lin_showIsChoosePay_so)
    LinearLayout lin_showIsChoosePay_so;
    @BindView(R.id.tv_hasPay_so)
    SuperTextView tv_hasPay_so;
    @BindView(R.id.tv_neverPay_so)
    SuperTextView tv_neverPay_so;
    @BindView(R.id.tv_showPayStateMsg)
    TextView tv_showPayStateMsg;
    @BindView(R.id.space)
    Space space;
    @BindView(R.id.tv_reSign_sign)
    TextView tv_reSign_sign;
    @BindView(R.id.tv_confirmSignPicture_sign)
    TextView tv_confirmSignPicture_sign;
    @BindView(R.id.tv_back_sign)
    TextView tv_back_sign;
    @BindView(R.id.signView)
    SignatureView signView;
    @BindView(R.id.image)
    ImageView imagetest;
    @BindView(R.id.image_back)
    ImageView image_back;

    private String orderId;
    private String note;
    private SignOrderController controller;
    /**
     * 1 shows the payment choice and makes it required; any other value, including 0 when the
     * extra is absent, hides it.
     */
    private int agent_receipt;

    /**
     * 当前订单是否已付款 0未付款 1已付款
     */
    private int receipt = -1;// -1代表未选择是否付款

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setStatuColor();
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        note = getIntent().getStringExtra("note");
        agent_receipt = getIntent().getIntExtra("agent_receipt", 0);
        // Example: an intent carrying agent_receipt 1 shows the paid/unpaid row, and toSign then
        // refuses to go on while receipt is still -1.
        if (agent_receipt == 1) {
            lin_showIsChoosePay_so.setVisibility(View.VISIBLE);
        } else {
            lin_showIsChoosePay_so.setVisibility(View.GONE);
        }
        KLog.e("agent_receipt  =" + agent_receipt);
        // Built after the intent values are read; signOrder later uses orderId and note from those
        // fields.
        controller = new SignOrderController(this);
    }

    public void setStatuColor() {
        // A white status bar with alpha 0, plus light mode, gives dark status icons on the white
        // bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void getData(Object... objs) {
    }

    @Override
    public int bindView() {
        return R.layout.sign_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after the views are bound, so the space view is adjusted whenever
        // the screen comes back.
        setStatuBarHeight(this, space);
    }

    /**
     * 跳转至权限申请界面
     */
    private void setPermission() {
        // Opens the app's system settings page; returning from it calls checkPermission again, so
        // a denial loops back into the request.
        AndPermission.with(this)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                        checkPermission();
                    }
                })
                .start();
    }

    public void checkPermission() {

        RxPermissions rxPermissions = new RxPermissions(this);
        // 将在 logcat，key 为 RxPermissions
        rxPermissions.setLogging(true);

        // RxPermissions emits a single true only if every listed permission is granted; one
        // refusal gives false.
        rxPermissions
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {

                        toSign();

                    } else {
                        ToastUtils.showShort("您禁止了相关权限，为了完整体验本应用所有功能，请授权相关权限");
                        setPermission();
                    }
                });
    }

    public void toSign() {
        // Example: agent_receipt 1 with neither pay button pressed shows the toast and returns
        // before the signature is looked at.
        if(agent_receipt==1&&receipt==-1){
        ToastUtils.showShort("请先选择客户是否已付款");
        return;
        }
        // Goes on only when signView.getHasPaint() is true; otherwise the customer is asked to
        // sign first.
        if (signView.getHasPaint()) {
            // The loading dialog is shown here; the sign request's reply, or a failed save, closes it.
            DialogUtils.showLoad(this);
            //获取控件bitmap对象
            Bitmap loadBitmap = loadBitmapFromView(signView);
            if(loadBitmap==null){
                com.blankj.utilcode.util.ToastUtils.showLong("控件生成图片失败");
            }
              setBitmapToFile(loadBitmap);
        } else {
            ToastUtils.showShort("请先让客户签名");
        }
    }

    @OnClick({R.id.tv_reSign_sign, R.id.tv_confirmSignPicture_sign,
            R.id.tv_back_sign,R.id.image_back,R.id.tv_hasPay_so,R.id.tv_neverPay_so})
    public void onClick(View view) {
        // One handler serves all six clickable views bound by the view binder.
        switch (view.getId()) {
            case R.id.tv_hasPay_so:
                // Records the paid state, highlights this button in blue and resets the other
                // button to the neutral colours.
                receipt=1;
                tv_hasPay_so.setTextColor(getResources().getColor(R.color.main_blue));
                tv_hasPay_so.setStrokeWidth(3);
                tv_hasPay_so.setStrokeColor(getResources().getColor(R.color.main_blue));
                tv_neverPay_so.setTextColor(getResources().getColor(R.color.black_10));
                tv_neverPay_so.setStrokeColor(getResources().getColor(R.color.line_color));
                tv_neverPay_so.setStrokeWidth(3);
                tv_showPayStateMsg.setText("当前订单已付款，请客户和配送员签名核对");
                break;
            case R.id.tv_neverPay_so:
                // Records the unpaid state with a red highlight, mirroring the paid case.
                receipt=0;
                tv_neverPay_so.setTextColor(getResources().getColor(R.color.red1));
                tv_neverPay_so.setStrokeWidth(3);
                tv_neverPay_so.setStrokeColor(getResources().getColor(R.color.red1));
                tv_hasPay_so.setTextColor(getResources().getColor(R.color.black_10));
                tv_hasPay_so.setStrokeColor(getResources().getColor(R.color.line_color));
                tv_hasPay_so.setStrokeWidth(3);
                tv_showPayStateMsg.setText("当前订单未付款请客户签名");
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_back_sign:
                finish();
                break;
            case R.id.tv_reSign_sign:
                // Clears the drawing and calls setHasPaint so the next confirm checks a fresh
                // signature.
                signView.clear();
                signView.setHasPaint();
                break;
            case R.id.tv_confirmSignPicture_sign:
                // Confirm goes through the permission request, so toSign runs only after a grant.
                checkPermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    /**
     * 把bitmap转换成File文件
     * @param bitmap
     */
    private void setBitmapToFile(Bitmap bitmap) {
        // Compresses in three steps: JPEG quality 70 and decoded back, then sample size 2, which
        // halves each side, then scaled to 600 by 800 whatever the view's shape.
        Bitmap qualityBit = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap,70));
        Bitmap sampleSizeBit=ImageUtils.compressBySampleSize(qualityBit,2);
        Bitmap scaleBit = ImageUtils.compressByScale(sampleSizeBit, 600, 800);
        // A fixed path, so every signing writes to the same file.
        File signPicfile = new File(Environment.getExternalStorageDirectory(), "sign_image.png");
       boolean b= ImageUtils.save(scaleBit, signPicfile, Bitmap.CompressFormat.JPEG);
        if(b){
            // signOrder receives no image reference, only the order id, note and receipt; the
            // saved image stays at that fixed path.
            controller.signOrder(orderId,  note,receipt);
        }else {
            // Closes the loading dialog that toSign opened, because no request is sent on this
            // path.
            DialogUtils.dismiss();
            com.blankj.utilcode.util.ToastUtils.showLong("图片压缩保存失败");
        }

    }

    //获取控件bitmap对象
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            com.blankj.utilcode.util.ToastUtils.showLong("签名控件不存在");
            return null;
        }
        Bitmap screenshot;
        // createBitmap needs the view to be laid out with nonzero width and height; RGB_565 stores
        // two bytes per pixel and has no alpha channel.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        // Shifts by the negative scroll so that the view's visible area is drawn at the bitmap's
        // origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    @Override
    public void signSuccess() {
        // After the screen finishes, code type 14 with an empty text is posted to any EventBus
        // subscribers.
        finish();
        EventBus.getDefault().post(new MessageEvent(14, ""));
    }
}
