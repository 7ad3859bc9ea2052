package com.zalvenix.barreled_water_sbs.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalvenix.barreled_water_sbs.listener.JsonCallback;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.main.activity.ProvinceCityDistrictActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.utils.DialogUtils;
import com.zalvenix.barreled_water_sbs.utils.NetPostUtils;

import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Base of every screen. onCreate shows the layout of bindView(), binds the screen's views with
 * ButterKnife, then calls initData(), setTitle() and initListener() in that order: initData reads
 * the extras that several titles depend on and builds the adapters that initListener attaches to.
 * Each live screen is kept in MyApp.activitys (oldest first) and MyApp.mActivities until it is
 * destroyed.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Results with any other request code are passed over by onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 2000;
    public Activity mActivity;
    public Context mContext;
    /**
     * Only one request is tracked at a time: a second requestPermission before the first answer
     * replaces this callback, and the first callback never runs.
     */
    private DialogCallBack permissionCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Registered before the layout is set, so the screen is listed even while its initData
        // runs.
        MyApp.activitys.add(this);
        // Keyed by toString(), the same key onDestroy removes it by, so each screen instance has
        // its own entry.
        MyApp.mActivities.put(toString(), this);
        // Dialogs raised without a screen (session expiry, location off) show on the newest screen,
        // from its initData on, and again on whichever screen comes back to the front.
        DialogUtils.initDialogs(this);
        setContentView(bindView());
        // Not unbound on destroy: a server reply that arrives after the screen has closed still
        // finds its views rather than null fields.
        ButterKnife.bind(this);
        initData();
        setTitle();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogUtils.initDialogs(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed only here, so a screen stays in both collections until it is destroyed, not
        // merely when it stops.
        MyApp.activitys.remove(this);
        MyApp.mActivities.remove(toString());
    }

    /**
     * Layout resource of the screen.
     */
    public abstract int bindView();

    public abstract void initData();

    public abstract void setTitle();

    public abstract void initListener();

    /**
     * Asks for permission; callBack.confrim runs once it is granted, callBack.cancel if it is
     * refused.
     */
    public void requestPermission(DialogCallBack callBack, String permission) {
        permissionCallBack = callBack;
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with no pending callback, or for another request, does nothing.
        if (requestCode == REQUEST_PERMISSION && permissionCallBack != null) {
            // An empty result array counts as a refusal, the same as a denied permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionCallBack.confrim();
            } else {
                permissionCallBack.cancel();
            }
            // Cleared so a later result with the same code cannot run the callback a second time.
            permissionCallBack = null;
        }
    }

    /**
     * Makes view (the spacer at the top of a layout drawn under the status bar) as tall as the
     * status bar.
     */
    public void setStatuBarHeight(Activity activity, View view) {
        // The id is 0 when the platform has no status_bar_height dimension; the spacer then gets
        // height 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // view must already have layout params, that is, it must already sit in an inflated
        // layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    /**
     * Opens the province / city / district picker for this screen; the pick comes back as
     * MessageEvent 12 whose JSON names this screen's simple class name as className.
     */
    public void chooseProvinceCityDistrict(Context context) {
        startActivity(new Intent(context, ProvinceCityDistrictActivity.class)
                .putExtra("className", getClass().getSimpleName()));
    }

    /**
     * After a call ends (see receiver.PhoneReceiver), looks the caller's number up among the
     * customers. A customer found (data with customer_name, addr, addr_) is shown with an offer to
     * order for them; an unknown number is offered the new-customer screens, prefilled with it.
     */
    public void getPhoneNumCustomerInfo() {
        // Set by the call receiver before this runs; the number is sent and shown exactly as
        // stored.
        final String phone = MyApp.inComePhoneNum;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        NetPostUtils.post(mActivity, NetConfig.GET_CUSTOMER_WITH_PHONE, params, new JsonCallback() {
            @Override
            public void onMainSuccessed(JSONObject jsonObject) {
                // A screen that is closing gets no dialog, since a finishing activity can no
                // longer show one.
                if (mActivity.isFinishing()) {
                    return;
                }
                JSONObject customer = jsonObject.optJSONObject("data");
                // The cancel button only closes the dialog, in both branches.
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setNegativeButton("取消", null);
                // No data, or data without customer_name, is treated as an unknown number.
                if (customer != null && customer.has("customer_name")) {
                    // The address is addr directly followed by addr_, with no separator.
                    builder.setTitle("来电客户：" + customer.optString("customer_name"))
                            .setMessage("电话：" + phone + "\n地址：" + customer.optString("addr") + customer.optString("addr_"))
                            .setPositiveButton("下单", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(mActivity, SearchNewOrderCustomerActivity.class)
                                            .putExtra("phone", phone));
                                }
                            });
                } else {
                    builder.setTitle("来电：" + phone)
                            .setMessage("该号码不是已有客户")
                            .setPositiveButton("新建客户并下单", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(mActivity, ChooseNewOrderCustomerActivity.class)
                                            .putExtra("callInComePhone", phone));
                                }
                            })
                            .setNeutralButton("新建客户", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(mActivity, CustomerCreateActivity.class)
                                            .putExtra("phone", phone));
                                }
                            });
                }
                builder.show();
            }
        });
    }
}
