/*
 * Tests the app's handling of failed server replies, using the main screen's home data request.
 * Session-expired codes raise a dialog that cannot be cancelled; its button finishes the main
 * screen and opens login. A plain failure code, a body that is not JSON, and a lost network each
 * end in one toast, and with no network no request is sent.
 */
package com.zalvenix.barreled_water_sbs.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.EventRecorder;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-wide handling of server replies, seen through the main screen's home data (MAIN_DATA). */
public class JsonCallbackTest extends AppTest {
    /**
     * Path of the home data request, used both to script the server's reply and to look up the
     * last request it received.
     */
    private static final String HOME = "app/index";

    private MainActivity openMain() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        // Two codes arrive as quoted JSON strings and one as a bare number, so the check holds for
        // either form of the code.
        for (String code : new String[]{"\"-400107\"", "\"-400101\"", "-400"}) {
            server.reply(HOME, "{\"code\":" + code + ",\"msg\":\"登录已过期，请重新登录\"}");
            MainActivity main = openMain();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(code, dialog.isShowing());
            assertEquals("登录已过期，请重新登录", shadowOf(dialog).getMessage().toString());
            // Since the dialog cannot be cancelled, its positive button is the only way out, and
            // that button is tapped next.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            assertTrue(main.isFinishing());
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void otherFailuresAreToldOnce() {
        server.reply(HOME, "{\"code\":\"-1\",\"msg\":\"网点已停用\"}");
        MainActivity main = openMain();
        assertEquals("网点已停用", ShadowToast.getTextOfLatestToast());
        // The branch name stays empty because the failed reply filled nothing in.
        assertEquals("", text(main.getWindow().getDecorView(), R.id.tv_branch_name_main));

        // a reply that is not the server's JSON (a proxy's error page); then no network, as the home tab reloads
        SmartRefreshLayout refresh = main.findViewById(R.id.swi_refresh_main_activity);
        // The recorder is made just before the reload, so the single code 100 asserted below comes
        // from that reload alone.
        EventRecorder events = new EventRecorder();
        server.reply(HOME, "<html>502 Bad Gateway</html>");
        // Earlier toasts are cleared so that the count of one below covers only the reply that is
        // not JSON.
        ShadowToast.reset();
        refresh.autoRefresh();
        settle();
        assertEquals(Collections.singletonList(100), events.stop());
        assertEquals("服务器正在开小差，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // With the scripted reply cleared and no active network, switching tabs away and back
        // reloads home. The app must stop before sending, so the server records no request.
        server.clear();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main, R.id.rb_qiang_dan);
        click(main, R.id.rb_home);
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(HOME));
    }
}
