/*
 * Drives merchant sign-up across four screens: details and region, phone, SMS code, and account.
 * fillStepOne fills the name fields, walks the province, city and district pickers and the
 * address. askCode then moves to the phone step and asks for a code. Each later screen is reached
 * only through the one before it. The first test checks the final register request against every
 * field entered. The second test covers a refused send, a wrong code, a signed resend after the
 * countdown and a short password.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.enter.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTest {
    /**
     * The SMS code call; its reply decides whether the code screen opens and how long the
     * countdown runs.
     */
    private static final String CODE = "sms/phone-register";

    /** Step 1 from the login screen's register link, with the region taken from the picker. */
    private RegisterActivity fillStepOne() {
        // The register link on login opens step one.
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_newRegister);
        RegisterActivity first = follow(login);
        type(first, R.id.ed_branchName, "碧源水业");
        type(first, R.id.ed_name, "张国强");
        // The region field opens a province list; each row tap opens the next level, and choosing
        // a district closes all three lists.
        click(first, R.id.ed_procide);
        Activity provinces = follow(first);
        tapRow(provinces, 0);
        Activity cities = follow(provinces);
        // The city list is fetched with the chosen province's code, 330000.
        assertEquals("330000", server.last("location/list").fields.get("code"));
        tapRow(cities, 0);
        Activity districts = follow(cities);
        assertEquals("滨江区", text(row(districts, 1), R.id.tv_titleName_provinceChoose));
        tapRow(districts, 0);
        assertTrue(provinces.isFinishing() && cities.isFinishing() && districts.isFinishing());
        type(first, R.id.ed_address, "文一西路100号");
        return first;
    }

    /**
     * Measure and layout are needed before view holders exist, as in any detached RecyclerView.
     */
    private View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recy_cityList_province_choose);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(Activity screen, int position) {
        row(screen, position).performClick();
        settle();
    }

    /**
     * Asking for a code on step two opens step three only when the send succeeds.
     */
    private RegisterThirdActivity askCode(RegisterActivity first) {
        click(first, R.id.btn_toNextPage);
        RegisterSecondActivity second = follow(first);
        type(second, R.id.ed_phone, "13900000021");
        click(second, R.id.btn_getValidCode);
        return follow(second);
    }

    /**
     * Puts one character into each of the four boxes; the code must be at least 4 characters, or
     * substring throws.
     */
    private void typeCode(Activity third, String code) {
        int[] boxes = {R.id.et_validCode1, R.id.et_validCode2, R.id.et_validCode3, R.id.et_validCode4};
        for (int i = 0; i < 4; i++) {
            type(third, boxes[i], code.substring(i, i + 1));
        }
    }

    @Test
    public void registersMerchantInFourSteps() {
        RegisterActivity first = fillStepOne();
        assertEquals("浙江省-杭州市-西湖区", shown(first, R.id.ed_procide));
        assertTrue(first.findViewById(R.id.btn_toNextPage).isEnabled());

        RegisterThirdActivity third = askCode(first);
        BackendStandIn.Recorded ask = server.last(CODE);
        assertEquals("13900000021", ask.fields.get("phone"));
        // The code request goes out without a token header, since no one is logged in.
        assertNull(ask.headers.get("token"));
        assertEquals("已发送验证码至13900000021", shown(third, R.id.tv_showPhoneNum));
        // The countdown starts from 60s under the default reply.
        assertEquals("60s", shown(third, R.id.btn_showValid));
        // Typing the last box checks the code at once, with no button press.
        typeCode(third, "2468");
        assertEquals("验证成功", toast());

        RegisterForthActivity forth = follow(third);
        type(forth, R.id.ed_accountName, "biyuan");
        type(forth, R.id.ed_accountPassword, "by2026");
        click(forth, R.id.btn_reqister);
        confirm();

        Map<String, String> sent = server.last("merch/register").fields;
        assertEquals("biyuan", sent.get("user_name"));
        assertEquals("by2026", sent.get("user_psw"));
        assertEquals("碧源水业", sent.get("merch_name"));
        assertEquals("张国强", sent.get("charge_name"));
        assertEquals("330000/330100/330106", sent.get("province_code") + "/" + sent.get("city_code") + "/"
                + sent.get("district_code"));
        assertEquals("文一西路100号", sent.get("addr"));
        assertEquals("13900000021", sent.get("phone"));
        assertEquals("2468", sent.get("v_code"));
        assertEquals("注册成功", toast());
        // Registration closes every step, including the first.
        assertTrue(first.isFinishing() && third.isFinishing() && forth.isFinishing());
    }

    @Test
    public void codeMistakesAreCaughtAndResendIsSigned() throws Exception {
        RegisterActivity first = fillStepOne();
        // A code 2 reply refuses the send, shows its message and relabels the button for a resend.
        server.reply(CODE, "{\"code\":\"2\",\"msg\":\"验证码有效期内短信不能重发\"}");
        click(first, R.id.btn_toNextPage);
        RegisterSecondActivity second = follow(first);
        type(second, R.id.ed_phone, "13900000021");
        click(second, R.id.btn_getValidCode);
        assertEquals("验证码有效期内短信不能重发", toast());
        assertEquals("重新发送", shown(second, R.id.btn_getValidCode));
        assertNull(shadowOf(second).getNextStartedActivity());

        // Cleared so the next send falls back to the default reply and opens step three.
        server.clear();
        click(second, R.id.btn_getValidCode);
        RegisterThirdActivity third = follow(second);
        typeCode(third, "1357");
        assertEquals("验证码错误", toast());
        // A wrong code empties the boxes: the first and last both read empty, so their
        // concatenation is "".
        assertEquals("", shown(third, R.id.et_validCode1) + shown(third, R.id.et_validCode4));
        assertNull(shadowOf(third).getNextStartedActivity());

        // after the count-down the code is sent again, signed, and the new code is the one checked
        for (int i = 0; i < 60; i++) {
            // Sixty one-second idles run the 60s countdown to its end, which re-enables the resend
            // button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(third.findViewById(R.id.btn_showValid).isEnabled());
        // This reply makes 1357 the valid code and sets a 30-second countdown.
        server.reply(CODE, "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"v_code\":\"1357\",\"second\":30}}");
        click(third, R.id.btn_showValid);
        Map<String, String> resend = server.last(CODE).fields;
        // The expected signature is the 32-digit zero-padded hex MD5 of phone, "android", nonce
        // and timestamp, which is then Base64-encoded; the sent value is trimmed before comparing.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(
                ("13900000021android" + resend.get("nonce") + resend.get("timestamp")).getBytes("UTF-8"))));
        assertEquals(Base64.getEncoder().encodeToString(md5.getBytes("UTF-8")), resend.get("signature").trim());
        assertEquals("android", resend.get("device"));
        // The new countdown starts from the reply's second value.
        assertEquals("30s", shown(third, R.id.btn_showValid));
        typeCode(third, "1357");
        RegisterForthActivity forth = follow(third);

        // a password under 6 characters is refused without asking
        type(forth, R.id.ed_accountName, "biyuan");
        type(forth, R.id.ed_accountPassword, "by26");
        click(forth, R.id.btn_reqister);
        // No confirm dialog and no register request means the length check ran first.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(server.last("merch/register"));
    }
}
