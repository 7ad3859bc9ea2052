/*
 * Checks that the five switches of the mode settings screen are saved and change what other parts
 * of the app do. The screen opens from the fourth bottom tab; every switch is toggled and the
 * settings are saved. The order "more" popup, a push broadcast and a finished call then show the
 * saved values taking effect. Last, the delivery tab's title button opens the screen again with
 * the saved states.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.peisong.activity;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Switch;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.SPConfig;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.popwindow.basePopUpMenu.OrderDetailMoreEventPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModeSettingTest extends AppTest {
    /**
     * The order matters: states writes one digit per switch in this order.
     */
    private static final int[] SWITCHES = {R.id.sw_descriseMode_msa, R.id.sw_signMode_msa, R.id.sw_yySound_msa,
            R.id.sw_newMessageDialog_msa, R.id.sw_phoneDialog_msa};

    /**
     * Builds 1 for each checked switch and 0 for each unchecked one, so "10111" means only the
     * second switch is off.
     */
    private String states(ModeSettingActivity mode) {
        StringBuilder states = new StringBuilder();
        for (int id : SWITCHES) {
            states.append(((Switch) mode.findViewById(id)).isChecked() ? 1 : 0);
        }
        return states.toString();
    }

    @Test
    public void savedSwitchesChangeWhatTheirReadersDo() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = start(new Intent(app, MainActivity.class).putExtra("isClickNotification", false));
        click(main, R.id.rb_human4);
        click(main, R.id.lin_toModeSetting);
        ModeSettingActivity mode = follow(main);
        // nothing saved yet: each switch shows the default its readers use
        assertEquals("10111", states(mode));
        // Toggling every switch turns "10111" into "01000", the value checked again at the end.
        for (int id : SWITCHES) {
            ((Switch) mode.findViewById(id)).toggle();
        }
        click(mode, R.id.tv_save_msa);
        assertEquals("保存成功", toast());
        assertTrue(mode.isFinishing());
        // The second switch went from off to on, so the saved sign-mode flag reads true rather
        // than the false passed as default.
        assertEquals(true, SPUtils.get(app, SPConfig.SAVE_SIGN_MODE_TOSIGN, false));

        // bucket mode off: the order's "more" menu offers returning buckets instead of the deposit rows
        OrderDetailMoreEventPopup more = new OrderDetailMoreEventPopup(main, null);
        assertEquals(View.VISIBLE, more.findViewById(R.id.lin_huiTong_pop).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.lin_cunTong_pop).getVisibility());
        // push dialog off: a push in the foreground shows no dialog
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"code\":100,\"msg\":\"新消息\",\"data\":{\"content\":\"站点通知\"}}"));
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // call popup off: an ended call looks no customer up
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        settle();
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        // A ringing state followed by an idle state makes a call that rang and ended; with the
        // call popup off, no customer request is recorded for it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000011");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        settle();
        assertNull(server.last("merch/v1/customer/customer-and-addr"));

        // the delivery tab's title button opens the same settings, as saved
        click(main, R.id.rb_peisong);
        click(main, R.id.tv_right_comon);
        // Opened again from the delivery tab's title button, the switches show the saved "01000".
        assertEquals("01000", states(follow(main)));
    }
}
