/*
 * Tests incoming-call handling. When a call rings and ends, the app looks the number up on the
 * server. It then shows a dialog that either names the known customer and offers an order, or
 * offers new-customer screens for an unknown number. No lookup happens for a second call within 3
 * s, or when the call dialog setting is off.
 */
package com.zalvenix.barreled_water_sbs.receiver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.customer.CustomerCreateActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.ChooseNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.placeOrder.activity.SearchNewOrderCustomerActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PhoneReceiverTest extends AppTest {
    /**
     * Path of the customer lookup by phone; last(LOOKUP) gives that request's form fields.
     */
    private static final String LOOKUP = "merch/v1/customer/customer-and-addr";
    /**
     * Each test sets this before call() or tap() read it.
     */
    private MainActivity main;

    @Before
    public void freshProcess() {
        // the last caller and lookup time live in static fields, as in the app's process
        MyApp.inComePhoneNum = "";
        // Zero puts the last lookup far in the past, so a test's first call is never inside the 3
        // s window.
        MyApp.saveIncomePhoneTime = 0L;
    }

    /** A call from phone rings and ends, as the telephony service reports it to the app. */
    private void call(String phone) {
        // The PHONE_STATE broadcast is handled before the call states are set, so the
        // ringing-then-idle change comes after the receiver has run.
        main.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        settle();
        TelephonyManager telephony = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // The number is given only with the ringing state; the idle state that ends the call
        // carries none.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, phone);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        settle();
    }

    private Intent tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        settle();
        // Returns the screen the button asked for, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void endedCallShowsTheCallersCustomerAndOffersAnOrder() {
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        call("13900000011");
        // The lookup request carried the number that rang.
        assertEquals("13900000011", server.last(LOOKUP).fields.get("phone"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("来电客户：李女士", shadowOf(dialog).getTitle().toString());
        assertEquals("电话：13900000011\n地址：浙江省杭州市西湖区文三路88号2单元501", shadowOf(dialog).getMessage().toString());
        Intent order = tap(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(SearchNewOrderCustomerActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("13900000011", order.getStringExtra("phone"));
    }

    @Test
    public void unknownCallerIsOfferedNewCustomerScreensOnceWithin3Seconds() {
        main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // An empty data object is the server's answer for a number with no customer.
        server.reply(LOOKUP, "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        call("13911112222");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("来电：13911112222", shadowOf(dialog).getTitle().toString());
        Intent both = tap(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(ChooseNewOrderCustomerActivity.class.getName(), both.getComponent().getClassName());
        assertEquals("13911112222", both.getStringExtra("callInComePhone"));
        // The same dialog is used again, this time for its neutral button.
        Intent customer = tap(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(CustomerCreateActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals("13911112222", customer.getStringExtra("phone"));

        // another call ending within 3 s, or with the call dialog turned off, looks nothing up
        server.clear();
        // This call ends within 3 s of the previous lookup, so it looks nothing up.
        call("13900000011");
        // Resetting the time takes the 3 s window out of play, so only the dialog setting being
        // false can stop the next lookup.
        MyApp.saveIncomePhoneTime = 0L;
        SPUtils.put(main, "SAVE_IS_SHOW_PHONE_DIALOG", false);
        call("13900000011");
        // Neither call after the clear reached the server.
        assertNull(server.last(LOOKUP));
    }
}
