/*
 * Shows a user's QR code with name and role, and can save the code image to the gallery. Each
 * onResume asks the controller for user info. getUserInfoSuccess then requests the QR code for
 * that user id, and getQrCodeSuccess fills the text views, keeps the image URL in qrUrl and loads
 * it into ivCode. The save button checks write-storage permission and either saves at once or asks
 * for it under request code 1; saving then happens in onRequestPermissionsResult once permission
 * is granted.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.extension;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.bean.QrcodeBean;
import com.zalvenix.barreled_water_sbs.bean.SBSUserInfo;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.extension.callback.ExtensionCodeCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.extension.controller.ExtensionCodeControllter;
import com.zalvenix.barreled_water_sbs.utils.FileUtil;

public class ExtensionCodeActivity extends BaseActivity implements ExtensionCodeCallback {

    @BindView(R.id.space)
    Space space;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_surname)
    TextView tvSurname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Built in initData; onResume uses it, so initData must have run before the first onResume.
     */
    ExtensionCodeControllter extensionCodeControllter;

    /**
     * Set only in getQrCodeSuccess, so it stays null until a QR code has loaded.
     */
    String qrUrl;


    @Override
    public int bindView() {
        return R.layout.activity_extension_code;
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.extension_bg1), 0);
        StatusBarUtil.setLightMode(this);
        extensionCodeControllter = new ExtensionCodeControllter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, before the user info is fetched.
        setStatuBarHeight(this, space);
        // Runs on every resume, so coming back to this screen reloads the user info and the QR
        // code.
        extensionCodeControllter.getUserInfo();
    }

    @OnClick({R.id.image_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_save:
                checkPermission2SaveBmp();
                break;
        }
    }

    //检测读写权限
    private void checkPermission2SaveBmp() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult; the 1 here must match the case
            // handled there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Saves a bitmap built from qrUrl, whose value depends on getQrCodeSuccess having run.
            FileUtil.saveBmp2Gallery(this, FileUtil.getBitmap(qrUrl), "qrcode");
        }
    }

    @Override
    public void getUserInfoSuccess(Object... agrs) {
        // agrs[0] must be an SBSUserInfo: empty args throw ArrayIndexOutOfBoundsException, and
        // another type throws ClassCastException.
        SBSUserInfo sbsUserInfo = (SBSUserInfo) agrs[0];
        extensionCodeControllter.getQrcode(sbsUserInfo.getUser_id());
    }

    @Override
    public void getQrCodeSuccess(Object... agrs) {
        QrcodeBean qrcodeBean = (QrcodeBean) agrs[0];
        // The surname view shows the controller's getFirstName of the full name, while tvName
        // below shows the whole name.
        tvSurname.setText(extensionCodeControllter.getFirstName(qrcodeBean.getStaff().getName()));
        tvName.setText(qrcodeBean.getStaff().getName());
        tvRole.setText(qrcodeBean.getStaff().getRole_name());
        // Kept for the save path, which rebuilds the bitmap from this URL.
        qrUrl = qrcodeBean.getQrcode_url();

        ImageLoader.getInstance().displayImage(qrcodeBean.getQrcode_url(), ivCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only request code 1, the storage request, is handled here.
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FileUtil.saveBmp2Gallery(this, FileUtil.getBitmap(qrUrl), "qrcode");
                } else {
                    Toast.makeText(this, "无法获取SD卡读写权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                // Any other request code goes to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


}
