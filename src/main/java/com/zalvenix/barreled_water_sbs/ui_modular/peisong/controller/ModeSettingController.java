/*
 * Holds the ModeSettingActivity given to its constructor; saveCheckState shows a loading dialog on
 * that activity through DialogUtils.showLoadCanCancle and then creates an empty sorted string map.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong.controller;

import com.zalvenix.barreled_water_sbs.ui_modular.peisong.activity.ModeSettingActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;

import java.util.TreeMap;

public class ModeSettingController {

    ModeSettingActivity activity;

    public ModeSettingController(ModeSettingActivity context){
        this.activity = context;
    }

    public void saveCheckState(boolean flag1,boolean flag2){
        DialogUtils.showLoadCanCancle(activity);
        TreeMap<String ,String> paramsMap = new TreeMap<>();
    }

}
