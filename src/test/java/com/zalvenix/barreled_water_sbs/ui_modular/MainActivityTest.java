/*
 * Drives the main screen, opened each time the way the login opens it, and checks what it asks the
 * server and what it shows. Tab clicks change the pager page and post refresh events, the version
 * check offers or forces an update, a saved crash text is sent again until the server accepts it,
 * and a location fix is uploaded, or the user is asked to turn location on. Replies are queued on
 * server before openMain, so the reply-then-open order matters. Checks read the last request
 * recorded for a path.
 */
package com.zalvenix.barreled_water_sbs.ui_modular;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.EventRecorder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {
    /**
     * These are the server paths whose requests the tests read back; the reply to the update path
     * decides which dialog appears.
     */
    private static final String UPDATE = "app-version";
    private static final String LOCATION = "delivery/set-user-location";

    /** The main screen as the login opens it. */
    private MainActivity openMain() {
        // The flag is false, so the screen starts as it does after a plain login rather than from
        // a tapped notification.
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isClickNotification", false));
    }

    @Test
    public void tabsSwitchPagesAndPostTheirRefreshEvents() {
        MainActivity main = openMain();
        // The margin is read once, right after the first layout, so later tab clicks can be
        // checked against it.
        int headerTop = ((ViewGroup.MarginLayoutParams) main.lin_mian.getLayoutParams()).topMargin;
        // The recorder is created after the screen has opened, so only events posted by the tab
        // clicks below are collected.
        EventRecorder events = new EventRecorder();
        // Tabs and expected pages are paired by index. The fifth and sixth taps return to pages
        // already shown, which checks that going back to a page still switches to it and posts
        // again.
        int[] tabs = {R.id.rb_qiang_dan, R.id.rb_peisong, R.id.rb_human4, R.id.rb_home, R.id.rb_peisong, R.id.rb_home};
        int[] pages = {1, 2, 3, 0, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], main.mVpContent.getCurrentItem());
        }
        // Each tap posts one event, in tap order, so the list holds six numbers, one for each tap.
        assertEquals(Arrays.asList(17, 18, 19, 16, 18, 16), events.stop());
        // the home header, moved below the status bar once, stays where it was first drawn
        assertTrue(headerTop > 0);
        assertEquals(headerTop, ((ViewGroup.MarginLayoutParams) main.lin_mian.getLayoutParams()).topMargin);
        // Exactly three app/index requests are recorded across the opening and the six taps; any
        // change in when the home page reloads changes this count.
        assertEquals(3, server.requests().stream().filter(r -> r.path.equals("app/index")).count());
    }

    @Test
    public void updateIsOfferedForAHigherVersionAndForcedWhenMarked() {
        openMain();
        // With no reply queued, the version check still goes out with app set to "1", and no
        // dialog follows.
        assertEquals("1", server.last(UPDATE).fields.get("app"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A reply with version_code 2 and force 0 brings up an offer dialog that has a cancel
        // button.
        server.reply(UPDATE, "{\"code\":\"0\",\"data\":{\"force\":0,\"size\":1024,\"version\":\"1.1\",\"version_code\":2,\"url\":\"\"}}");
        openMain();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到1.1版本？", shadowOf(offer).getTitle().toString());
        assertEquals("取消", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // The same version with force 1 brings up a second dialog that can't be cancelled and
        // whose negative button is hidden.
        server.reply(UPDATE, "{\"code\":\"0\",\"data\":{\"force\":1,\"size\":1024,\"version\":\"1.1\",\"version_code\":2,\"url\":\"\"}}");
        openMain();
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must be a new one that is still showing, not the earlier offer.
        assertTrue(forced != offer && forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void savedCrashTextIsSentUntilTheServerTakesIt() {
        // The text saved before the screen opens is what gets sent. The first reply has code -1,
        // so the text must stay saved afterwards.
        SPUtils.put(RuntimeEnvironment.getApplication(), "SAVE_CRASH_NEED_TO_POST", "boom");
        server.reply("app-exception", "{\"code\":\"-1\",\"msg\":\"稍后再试\"}");
        MainActivity main = openMain();
        BackendStandIn.Recorded sent = server.last("app-exception");
        assertEquals("android", sent.fields.get("name"));
        assertEquals("boom", sent.fields.get("exception"));
        // time is sent in seconds, and the check allows up to 60 seconds of difference from now.
        assertTrue(Math.abs(Long.parseLong(sent.fields.get("time")) - System.currentTimeMillis() / 1000) < 60);
        assertEquals("boom", SPUtils.get(main, "SAVE_CRASH_NEED_TO_POST", ""));

        // Clearing the recorded requests means last() sees only the second opening. With the
        // default reply, the text is sent again and then cleared to the empty string.
        server.clear();
        openMain();
        assertEquals("boom", server.last("app-exception").fields.get("exception"));
        assertEquals("", SPUtils.get(main, "SAVE_CRASH_NEED_TO_POST", ""));
    }

    @Test
    public void locationFixIsUploadedAndAgainAMinuteLater() throws InterruptedException {
        // The property gives the position as lat,lng. The upload puts the second part in coor[lng]
        // and the first part in coor[lat].
        System.setProperty("baidu.location", "30.2592,120.1301");
        try {
            MainActivity main = openMain();
            BackendStandIn.Recorded sent = server.last(LOCATION);
            assertEquals("120.1301", sent.fields.get("coor[lng]"));
            assertEquals("30.2592", sent.fields.get("coor[lat]"));
            assertEquals("2", sent.fields.get("coor[lbs_platform]"));
            // The latitude is also kept in preferences, as a string.
            assertEquals("30.2592", SPUtils.get(main, "Latitude", ""));
            server.clear();
            // Real time passes here. The upload repeats after a minute, so the test waits just
            // over 60 seconds, settle runs whatever became due, and the repeated upload carries
            // user_id 1001.
            Thread.sleep(60500);
            settle();
            assertEquals("1001", server.last(LOCATION).fields.get("user_id"));
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    @Test
    public void locationOffAsksUntilItIsTurnedOn() {
        // With location mode off, the screen shows a dialog that can't be cancelled and uploads no
        // location.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        openMain();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先打开定位功能", shadowOf(ask).getMessage().toString());
        assertFalse(shadowOf(ask).isCancelable());
        assertNull(server.last(LOCATION));

        // Pressing the positive button while location is still off brings up a new dialog, so the
        // screen keeps asking until the mode changes.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != ask);
        // Once the mode is high accuracy, confirming the latest dialog lets the upload go out.
        // With no baidu.location property set, the upload carries longitude 120.1551.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        confirm();
        assertEquals("120.1551", server.last(LOCATION).fields.get("coor[lng]"));
    }
}
