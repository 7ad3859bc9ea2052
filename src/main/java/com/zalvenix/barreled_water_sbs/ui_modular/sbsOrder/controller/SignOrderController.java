/*
 * Submits a signed order for SignOrderActivity by uploading the signature image together with
 * handle type "11", the order id, a note and an optional receipt flag. The image must already
 * exist as sign_image.png in the root of external storage. If it does not, the method shows a
 * toast, dismisses the dialog and sends nothing. Results go back through activity.signSuccess or a
 * failure toast.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.controller;

import android.os.Environment;

import com.klog.KLog;
import com.zalvenix.barreled_water_sbs.common.NetConfig;
import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.activity.SignOrderActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.File;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignOrderController {
    SignOrderActivity activity;

    public SignOrderController(SignOrderActivity activity) {
        this.activity = activity;
    }

    public void signOrder(String order_id, String note, int saveTicket) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("handle_type", "11");
        treeMap.put("order_id", "" + order_id);
        treeMap.put("note", note);
        // receipt is added only when saveTicket is 1; any other value leaves the field out rather
        // than sending 0.
        if (saveTicket == 1) {
            treeMap.put("receipt", "" + saveTicket);
        }
        TreeMap<String, File> fileTreeMap = new TreeMap<>();
        File file = new File(Environment.getExternalStorageDirectory(), "sign_image.png");
        if (!file.exists()) {
            ToastUtils.show("签名图片不存在", 0);
            DialogUtils.dismiss();
            return;
        }
        fileTreeMap.put("file", file);
        NetPostUtils.postFile(activity, NetConfig.ORDER_SIGN_SBS, fileTreeMap, treeMap, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) throws JSONException {
                KLog.e("jsonObject");
                DialogUtils.dismiss();
                // Both callbacks dismiss the dialog. A reply that lacks code or has a nonzero code
                // is treated as a failure and does not call the activity.
                if (jsonObject.has("code") && jsonObject.getInt("code") == 0) {
                    ToastUtils.showShort("签单完成");
                    activity.signSuccess();
                } else {
                    ToastUtils.showShort("签单失败");
                }
            }

            @Override
            public void onMainFailed(JSONObject jsonObject, String code, String msg) {
                super.onMainFailed(jsonObject, code, msg);
                KLog.e("msg = " + msg);
                ToastUtils.showShort("签单失败。原因" + msg);
                DialogUtils.dismiss();
            }
        });
    }
}
