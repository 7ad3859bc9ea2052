/*
 * Tests the "me" tab of the main screen: the profile it shows and logging out. openMeTab starts
 * the main screen the way the login screen does, then switches tabs. logOut first stores a
 * remembered account with auto-login on, so each test can check that logging out lands on the
 * login screen without logging in again, whether or not the logout requests succeed.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.main.fragment;

import android.content.Intent;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HumenFragmentTest extends AppTest {

    /** The main screen as the login screen opens it, on its "me" tab. */
    private MainActivity openMeTab() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isClickNotification", false));
        // rb_human4 is the tab button that shows the profile.
        click(main, R.id.rb_human4);
        return main;
    }

    /** Logs out from the "me" tab of an account remembered for auto-login. */
    private LoginActivity logOut() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "USERNAME", "13800000001");
        SPUtils.put(RuntimeEnvironment.getApplication(), "PASSWORD", "123456");
        SPUtils.put(RuntimeEnvironment.getApplication(), "isRemeberPassword", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isAutoKLogin", true);
        MainActivity main = openMeTab();
        // Logging out asks for confirmation; the main screen then finishes, and the next screen it
        // started is the login screen.
        click(main, R.id.rel_KLoginOut_HCA);
        confirm();
        assertTrue(main.isFinishing());
        return follow(main);
    }

    @Test
    public void meTabShowsProfileAndLogsOutWithoutAutoLogin() {
        MainActivity main = openMeTab();
        View me = main.getWindow().getDecorView();
        assertEquals("王师傅", text(me, R.id.tv_user_name_HCA));
        assertEquals("13800000001", text(me, R.id.tv_user_account_HCA));
        assertEquals("13800000001", text(me, R.id.tv_user_phone_HCA));
        assertEquals("1.0", text(me, R.id.tv_versionCode));
        // Tapping the name only toasts that account details can't be changed.
        click(main, R.id.tv_user_name_HCA);
        assertEquals("暂不支持账号信息变更", toast());

        LoginActivity login = logOut();
        // The push unbind request must go out before the account logout request.
        BackendStandIn.Recorded pushOut = server.last("jpush/logout");
        assertTrue(server.requests().indexOf(pushOut) < server.requests().indexOf(server.last("app/v1/user/logout")));
        // The loginOut flag is set, HAS_REGISTER_TAG is cleared, and the login screen gets
        // notToAutoKLogin, so the stored auto-login is skipped.
        assertEquals(true, SPUtils.get(login, "loginOut", false));
        assertEquals(false, SPUtils.get(login, "HAS_REGISTER_TAG", true));
        assertTrue(login.getIntent().getBooleanExtra("notToAutoKLogin", false));
        // the remembered account is filled in, but not logged in again
        assertEquals("13800000001", text(login.getWindow().getDecorView(), R.id.et_username));
        assertNull(server.last("app/v1/user/login"));
    }

    @Test
    public void failedLogoutRequestsStillEndTheLogin() {
        // Both logout requests are answered with code -1. Only the account logout's message is
        // expected as the toast, and the user is still logged out.
        server.reply("jpush/logout", "{\"code\":\"-1\",\"msg\":\"推送解绑失败\"}");
        server.reply("app/v1/user/logout", "{\"code\":\"-1\",\"msg\":\"退出失败\"}");
        LoginActivity login = logOut();
        assertEquals("退出失败", toast());
        assertEquals(true, SPUtils.get(login, "loginOut", false));
        assertNull(server.last("app/v1/user/login"));
    }
}
