/*
 * Holds main-screen helpers. getMainData posts an empty parameter map to MAIN_DATA and passes the
 * response's data object to activity.getMainData, ignoring any response without one.
 * showListDialog builds a non-cancellable dialog from dialog_customize and adds three fixed text
 * rows.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.UpdateService;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainController {
    MainActivity activity;

    public MainController(MainActivity activity) {
        this.activity = activity;
    }


    /**
     * The customDialog_cancel view starts UpdateService with id "0" and then dismisses. The
     * customDialog_comfirm view only dismisses.
     */
    private void showListDialog() {
        final AlertDialog listDialog = new AlertDialog.Builder(activity).create();
        LayoutInflater factory = LayoutInflater.from(activity);
        View view = factory.inflate(R.layout.dialog_customize, null);
        LinearLayout lin_showUpdateInfo2 = (LinearLayout) view.findViewById(R.id.lin_showUpdateInfo);

        TextView tv_cancle = (TextView) view.findViewById(R.id.customDialog_cancel);
        TextView tv_update = (TextView) view.findViewById(R.id.customDialog_comfirm);

        TextView tv1 = new TextView(activity);
        TextView tv2 = new TextView(activity);
        TextView tv3 = new TextView(activity);
        tv1.setText("更新内容1");
        tv2.setText("更新内容2");
        tv3.setText("更新内容3");
        lin_showUpdateInfo2.addView(tv1);
        lin_showUpdateInfo2.addView(tv2);
        lin_showUpdateInfo2.addView(tv3);
        listDialog.setView(view);
        // Because the dialog is not cancellable, it can only be closed through one of the two
        // click handlers below.
        listDialog.setCancelable(false);
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UpdateService.class);
                intent.putExtra("id", "0");
                activity.startService(intent);
                listDialog.dismiss();
            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listDialog.dismiss();
            }
        });

        listDialog.show();
    }
    /**
     * No parameters are sent. Whether the response counts as a success is judged only by the
     * presence of "data", not by a code field.
     */
    public void getMainData(){
        TreeMap<String, String> map = new TreeMap();
        NetPostUtils.post(activity, NetConfig.MAIN_DATA, map, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {

                if (jsonObject.has("data")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    activity.getMainData(data);
                }
            }
        });
    }

}
