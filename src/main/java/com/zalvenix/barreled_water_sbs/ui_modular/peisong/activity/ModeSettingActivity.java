/*
 * Shows five switches, each loaded from shared preferences in initData. Save hands the delivery
 * and sign modes to ModeSettingController, writes all five values back under the keys they were
 * read from, dismisses any dialog DialogUtils holds, and closes the screen. Leaving by the back
 * button writes nothing, so unsaved changes are lost.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BaseActivity;
import com.zalvenix.barreled_water_sbs.common.SPConfig;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.controller.ModeSettingController;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

/**
 * Delivery and notification settings. Each switch starts from its saved value, or the default
 * its readers use when none is saved, and "保存" stores them all.
 */
public class ModeSettingActivity extends BaseActivity {
    private Switch sw_descriseMode_msa;
    private Switch sw_signMode_msa;
    private Switch sw_yySound_msa;
    private Switch sw_newMessageDialog_msa;
    private Switch sw_phoneDialog_msa;
    private ModeSettingController controller;

    @Override
    public int bindView() {
        return R.layout.activity_mode_setting;
    }

    @Override
    public void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.content));
        controller = new ModeSettingController(this);
        sw_descriseMode_msa = (Switch) findViewById(R.id.sw_descriseMode_msa);
        sw_signMode_msa = (Switch) findViewById(R.id.sw_signMode_msa);
        sw_yySound_msa = (Switch) findViewById(R.id.sw_yySound_msa);
        sw_newMessageDialog_msa = (Switch) findViewById(R.id.sw_newMessageDialog_msa);
        sw_phoneDialog_msa = (Switch) findViewById(R.id.sw_phoneDialog_msa);
        // Only the sign mode starts off when nothing is saved; the other four switches start on.
        sw_descriseMode_msa.setChecked((boolean) SPUtils.get(mContext, SPConfig.SAVE_PEI_SONG_DESCRISE_MODE, true));
        sw_signMode_msa.setChecked((boolean) SPUtils.get(mContext, SPConfig.SAVE_SIGN_MODE_TOSIGN, false));
        sw_yySound_msa.setChecked((boolean) SPUtils.get(mContext, SPConfig.SAVE_IS_YY_SOUND, true));
        sw_newMessageDialog_msa.setChecked((boolean) SPUtils.get(mContext, SPConfig.SAVE_IS_SHOW_NEW_MESSAGE_DIALOG, true));
        sw_phoneDialog_msa.setChecked((boolean) SPUtils.get(mContext, SPConfig.SAVE_IS_SHOW_PHONE_DIALOG, true));
    }

    @Override
    public void setTitle() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("模式设置");
    }

    @Override
    public void initListener() {
        // Back finishes without writing anything, so switch changes made on this screen are
        // discarded.
        findViewById(R.id.lin_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save_msa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Writes under the same keys initData reads, so the next time the screen opens it shows these
     * values.
     */
    private void save() {
        // Only the descend and sign modes reach the controller; the sound and two dialog switches
        // are stored on the device alone.
        controller.saveCheckState(sw_descriseMode_msa.isChecked(), sw_signMode_msa.isChecked());
        SPUtils.put(mContext, SPConfig.SAVE_PEI_SONG_DESCRISE_MODE, sw_descriseMode_msa.isChecked());
        SPUtils.put(mContext, SPConfig.SAVE_SIGN_MODE_TOSIGN, sw_signMode_msa.isChecked());
        SPUtils.put(mContext, SPConfig.SAVE_IS_YY_SOUND, sw_yySound_msa.isChecked());
        SPUtils.put(mContext, SPConfig.SAVE_IS_SHOW_NEW_MESSAGE_DIALOG, sw_newMessageDialog_msa.isChecked());
        SPUtils.put(mContext, SPConfig.SAVE_IS_SHOW_PHONE_DIALOG, sw_phoneDialog_msa.isChecked());
        // Closes any dialog DialogUtils is showing before the toast and finish.
        DialogUtils.dismiss();
        ToastUtils.showShort("保存成功");
        finish();
    }
}
