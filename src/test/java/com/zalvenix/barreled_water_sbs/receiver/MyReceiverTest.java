/*
 * Tests the push receiver, which is fed broadcasts carrying a JSON extra. A new-order notification
 * posts events, plays a sound and shows a dialog that opens the order detail. Plain messages show
 * a dialog. One that comes within 3 s of the previous message is dropped unless its code is 501,
 * which sends the location again. A message that arrives while the main screen is stopped is kept
 * and shown when the screen resumes.
 */
package com.zalvenix.barreled_water_sbs.receiver;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.EventRecorder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.common.MyApp;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.sbsOrder.SBSOrderDetailActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends AppTest {
    /**
     * The intent names its component, so start() can read the class name from it, and both tests
     * share this one intent.
     */
    private static final Intent MAIN = new Intent().setClassName("com.zalvenix.barreled_water_sbs", MainActivity.class.getName());

    /** The push service hands a message to the app; a push after another within 3 s is dropped, so wait that out. */
    private void push(String action, int code, String title, String data) {
        // The payload is built by plain concatenation: the title goes in quoted as msg and data is
        // inserted raw, so data must already be valid JSON such as {}.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).setPackage("com.zalvenix.barreled_water_sbs")
                .putExtra("cn.jpush.android.EXTRA", "{\"code\":" + code + ",\"msg\":\"" + title + "\",\"data\":" + data + "}"));
        settle();
    }

    private static void waitOutRepeatRule() throws InterruptedException {
        // 3100 ms clears the 3 s repeat window with 100 ms to spare.
        Thread.sleep(3100);
    }

    @Test
    public void orderPushShowsDialogThatOpensTheOrder() throws InterruptedException {
        MainActivity main = start(MAIN);
        // the push service registered this device at the app's start: the receiver kept its id
        assertEquals(JPushInterface.getRegistrationID(main), SPUtils.get(main, "REGISTRATION_ID", ""));
        EventRecorder events = new EventRecorder();
        waitOutRepeatRule();
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", 201, "新订单", "{\"content\":\"李女士 2件商品\",\"order_id\":50001}");
        // Only events posted between making the recorder and stop() are counted, so 16 then 17
        // come from this one push.
        assertEquals(Arrays.asList(16, 17), events.stop());
        // the new-order sound plays on a worker thread
        for (int i = 0; i < 50 && !shadowOf(MyApp.soundPool).wasResourcePlayed(R.raw.new_order); i++) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(MyApp.soundPool).wasResourcePlayed(R.raw.new_order));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新订单", shadowOf(dialog).getTitle().toString());
        assertEquals("李女士 2件商品", shadowOf(dialog).getMessage().toString());
        Button view = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("查看订单", view.getText().toString());
        view.performClick();
        settle();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(SBSOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The id comes from data.order_id in the push. Checking against a default of 0 makes a
        // missing extra fail.
        assertEquals(50001, order.getIntExtra("orderId", 0));
        assertEquals(1, order.getIntExtra("orderState", 0));
    }

    @Test
    public void plainPushRepeatsLocationAndBackgroundMessages() throws InterruptedException {
        // The controller is built by hand instead of with start(), so the test can pause, stop and
        // resume it itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MAIN).setup();
        try {
            settle();
            waitOutRepeatRule();
            push("cn.jpush.android.intent.MESSAGE_RECEIVED", 100, "系统消息", "{\"content\":\"明天停水\"}");
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            Button ok = notice.getButton(AlertDialog.BUTTON_POSITIVE);
            assertEquals("确定", ok.getText().toString());
            ok.performClick();
            // The plain message's button only closes the dialog and starts no screen.
            assertNull(shadowOf(main.get()).getNextStartedActivity());
            // within 3 s of the last: dropped; code 501 is never dropped and sends the location again
            EventRecorder events = new EventRecorder();
            push("cn.jpush.android.intent.MESSAGE_RECEIVED", 202, "配送任务", "{\"content\":\"新任务\",\"order_id\":50002}");
            // The same dialog object is still the latest, so no new dialog appeared: the 202 push
            // came within 3 s of the 100 push and was dropped.
            assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
            // Cleared so that last() below can only find a request made after this point.
            server.clear();
            push("cn.jpush.android.intent.MESSAGE_RECEIVED", 501, "", "{}");
            // Although it came inside the 3 s window, the 501 push reached the server as a
            // location update carrying the user id.
            assertEquals("1001", server.last("delivery/set-user-location").fields.get("user_id"));
            // Across the dropped 202 push and the 501 push, exactly one event was posted, with
            // code 15.
            assertEquals(Collections.singletonList(15), events.stop());

            // in the background the message is kept and shown when the app comes back
            main.pause().stop();
            waitOutRepeatRule();
            push("cn.jpush.android.intent.MESSAGE_RECEIVED", 203, "订单取消", "{\"content\":\"订单50003已取消\"}");
            // Still the old dialog: while the screen is stopped, the message is kept rather than
            // shown.
            assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
            main.start().resume();
            settle();
            assertEquals("订单50003已取消", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // After the kept message is shown, its stored copy under sava_jg_message is emptied.
            assertEquals("", com.blankj.utilcode.util.SPUtils.getInstance().getString("sava_jg_message"));
        } finally {
            // This controller is not in the started list, so it is torn down here even when an
            // assertion fails.
            main.pause().stop().destroy();
        }
    }
}
