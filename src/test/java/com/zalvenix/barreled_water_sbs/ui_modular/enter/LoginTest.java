/*
 * Checks login from the screen reached through the first-start intro. It covers the request fields
 * and headers, what is stored after a login, the push registration, and the home data on the main
 * screen. It also covers prompts for empty fields, a refused login, a reply with only a token, and
 * the remember-password and auto-login boxes across later starts. Each test sets any special
 * server reply before the screen acts.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;

import backend.BackendStandIn;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    private static final String LOGIN = "app/v1/user/login";

    /** The launcher leads through the intro to the login screen, as on a first start. */
    private LoginActivity openLogin() {
        // The intro has to be passed first on a fresh app, so every test reaches login through it.
        Activity guide = follow(start(SpashActivity.class));
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(3);
        click(guide, R.id.btn_startAPP);
        return follow(guide);
    }

    /**
     * Types both fields and taps login; empty strings are typed as-is to reach the field checks.
     */
    private void login(LoginActivity login, String user, String password) {
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
    }

    @Test
    public void loginOpensMainScreenWithHomeData() {
        LoginActivity login = openLogin();
        login(login, "13800000001", "123456");

        BackendStandIn.Recorded request = server.last(LOGIN);
        assertEquals("13800000001", request.fields.get("user_name"));
        assertEquals("123456", request.fields.get("user_psw"));
        // Before any login the token header is sent empty, not left out.
        assertEquals("", request.headers.get("token"));
        // A successful reply stores the token and the city name from its location.
        assertEquals("5f2c8e61a9d04b7e", SPUtils.get(login, "token", ""));
        assertEquals("杭州市", SPUtils.get(login, "city_name", ""));
        // the push registration id the push service broadcast is bound to the account
        assertEquals(JPushInterface.getRegistrationID(login), server.last("jpush/register").fields.get("rid"));

        MainActivity main = follow(login);
        // Once the main screen is followed, nothing else was started from login.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The home call carries the token stored at login.
        assertEquals("5f2c8e61a9d04b7e", server.last("app/index").headers.get("token"));
        assertEquals("西湖配送站", text(main.getWindow().getDecorView(), R.id.tv_branch_name_main));
        assertEquals("王师傅  (配送员)", text(main.getWindow().getDecorView(), R.id.tv_branch_role_name_main));
        assertEquals("营业中", text(main.getWindow().getDecorView(), R.id.tv_isOpen_main));
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_content)).getAdapter().getCount());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutRequest() {
        LoginActivity login = openLogin();
        login(login, "", "123456");
        assertEquals("请先填写账号", toast());
        login(login, "13800000001", "");
        assertEquals("请先填写密码", toast());
        // Neither empty field lets a login request out.
        assertNull(server.last(LOGIN));
    }

    @Test
    public void refusedLoginShowsServerMessage() {
        server.reply(LOGIN, "{\"code\":\"-1\",\"msg\":\"账号或密码错误\"}");
        LoginActivity login = openLogin();
        login(login, "13800000001", "wrong");
        assertEquals("账号或密码错误", toast());
        // A refused login leaves the token empty and stays on the screen.
        assertEquals("", SPUtils.get(login, "token", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void replyWithoutLocationStillLogsIn() {
        // A reply with only a token still logs in; the city is left empty.
        server.reply(LOGIN, "{\"code\":\"0\",\"data\":{\"token\":\"abc\"}}");
        LoginActivity login = openLogin();
        login(login, "13800000001", "123456");
        assertEquals("abc", SPUtils.get(login, "token", ""));
        assertEquals("", SPUtils.get(login, "city_name", ""));
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void rememberedAccountLogsInAtNextStart() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cb_remeberPassword_DL)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_autoKLogin_DL)).setChecked(true);
        // Both boxes ticked store the account, so the next launch logs in on its own.
        login(login, "13800000001", "123456");
        server.clear();

        // The launcher itself sends the login with the stored password and goes to the main
        // screen.
        SpashActivity splash = start(SpashActivity.class);
        assertEquals("123456", server.last(LOGIN).fields.get("user_psw"));
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void rememberedPasswordStaysRememberedAfterTheNextLogin() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cb_remeberPassword_DL)).setChecked(true);
        login(login, "13800000001", "123456");
        // the login screen as the logout opens it, twice
        for (int i = 0; i < 2; i++) {
            // Opening login with notToAutoKLogin set, as a logout does, fills both fields from the
            // store; the second round checks that logging in again keeps them.
            login = start(new Intent(login, LoginActivity.class).putExtra("notToAutoKLogin", true));
            assertEquals("13800000001", shown(login, R.id.et_username));
            assertEquals("123456", shown(login, R.id.et_password));
            click(login, R.id.btn_login);
        }
    }
}
