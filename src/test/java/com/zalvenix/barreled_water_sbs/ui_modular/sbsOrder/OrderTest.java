package com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.peisong.PeiSongFragment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Opens orders the way a delivery man does: the main screen's delivery tab, its pending (or delivered) list and a
 * tap on the first row, which for the sample data is order 50003 (or 50004).
 */
public abstract class OrderTest extends AppTest {
    protected static final String DETAIL = "delivery/order-detail";
    protected static final String HANDLE = "delivery/order-handle";
    protected MainActivity main;

    protected SBSOrderDetailActivity openOrder(boolean delivered) {
        deliveryList();
        if (delivered) {
            // Child 1 of the tab strip is the delivered list; the pending list shows without a
            // tap, so openOrder(false) taps nothing here.
            tap(((ViewGroup) deliveryTab().findViewById(R.id.tl_peisong)).getChildAt(1));
        }
        tap(((RecyclerView) deliveryTab().findViewById(R.id.recy_statistics)).getChildAt(0));
        return follow(main);
    }

    /** The main screen (started once) on its delivery tab. */
    protected void deliveryList() {
        // The main screen is started only once per test; later calls reuse it and just select the
        // delivery tab again.
        if (main == null) {
            main = start(MainActivity.class);
        }
        click(main, R.id.rb_peisong);
    }

    /** Switches a setting on or off on the mode settings screen of the delivery tab and saves. */
    protected void setMode(int switchId, boolean on) {
        deliveryList();
        tap(deliveryTab().findViewById(R.id.tv_right_comon));
        Activity settings = follow(main);
        ((Switch) settings.findViewById(switchId)).setChecked(on);
        click(settings, R.id.tv_save_msa);
    }

    protected View deliveryTab() {
        return page(main, PeiSongFragment.class);
    }

    /** A reply kept in the data folder, for a test to vary. */
    protected static String data(String name) {
        try {
            // The path is relative to the working directory, with ".json" added;
            // data("delivery/order-detail@order_id=50003") reads
            // stubs/backend/data/delivery/order-detail@order_id=50003.json.
            return new String(Files.readAllBytes(Paths.get("stubs/backend/data", name + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Unchecked, so a test can call this inside an expression without declaring
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    /** Taps "更多操作" on the order and the menu row. */
    protected void more(SBSOrderDetailActivity detail, int row) {
        click(detail, R.id.tv_toOperateMore_order_detail);
        tap(popup().findViewById(row));
    }
}
