package com.zalvenix.barreled_water_sbs.utils.uncle_cai_blue_tooth;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.BlueToothDialogCallBack;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered chooser of the printer: one row (name and address) per device found, a progress bar
 * while a search runs, and the buttons 重新搜索 and 取消. A tapped row is reported by its position;
 * the chooser stays open until the screen dismisses it.
 */
public class BlueToothDeviceChooseDialog extends BasePopupWindow {
    private final Activity activity;
    private final BlueToothDialogCallBack callBack;
    private final LinearLayout lin_devices_btdc;
    private final ProgressBar pb_search_btdc;

    public BlueToothDeviceChooseDialog(Activity context, BlueToothDialogCallBack callBack) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        this.activity = context;
        this.callBack = callBack;
        lin_devices_btdc = findViewById(R.id.lin_devices_btdc);
        pb_search_btdc = findViewById(R.id.pb_search_btdc);
        // Leaves the chooser open.
        findViewById(R.id.tv_reSearch_btdc).setOnClickListener(v -> callBack.reSearch());
        findViewById(R.id.tv_cancel_btdc).setOnClickListener(v -> {
            // Closes the chooser, then reports cancel.
            dismiss();
            callBack.cancel();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.blue_tooth_device_choose_dialog);
    }

    /**
     * Shows one row per device; null shows none.
     */
    public void changeDevicesAdapterShow(List<BluetoothDevice> devices) {
        // Cleared first so a repeated call replaces the rows instead of adding to them.
        lin_devices_btdc.removeAllViews();
        if (devices == null) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            // Inflated with the list's layout params, attached by addView below.
            View row = LayoutInflater.from(activity).inflate(R.layout.blue_tooth_device_item, lin_devices_btdc, false);
            TextView tv_name_btdi = row.findViewById(R.id.tv_name_btdi);
            // A device without a name gives null, which the TextView shows as empty.
            tv_name_btdi.setText(devices.get(i).getName());
            TextView tv_address_btdi = row.findViewById(R.id.tv_address_btdi);
            tv_address_btdi.setText(devices.get(i).getAddress());
            // A copy per row for the lambda. The position indexes devices, so it must be resolved
            // against the same list.
            int position = i;
            row.setOnClickListener(v -> callBack.selectItem(position));
            lin_devices_btdc.addView(row);
        }
    }

    public void setProgressBarState(boolean searching) {
        // GONE frees the bar's space once the search ends.
        pb_search_btdc.setVisibility(searching ? View.VISIBLE : View.GONE);
    }
}
