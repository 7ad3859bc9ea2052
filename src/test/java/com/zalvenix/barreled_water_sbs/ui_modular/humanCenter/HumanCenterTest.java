/*
 * Exercises the personal-centre screen: it checks the profile fields filled from the served user
 * info, the edit round trip into HumanInfoChangeActivity and back, and the logout path. Each edit
 * starts through startActivityForResult with request code 22. On a successful save the edit screen
 * posts to the modify endpoint, sets result 22 and finishes. The centre then fetches user info
 * again when that result is delivered. Server replies are queued before the action that sends the
 * request, and posted forms are read back from the recorded server as field maps.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.humanCenter;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.enter.LoginActivity;
import com.zalvenix.barreled_water_sbs.ui_modular.humanCenter.activity.HumanInfoChangeActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HumanCenterTest extends AppTest {
    /**
     * Both edit tests use this path, once to queue a reply and once to read the last posted form.
     */
    private static final String MODIFY = "app/v1/user/modify";

    /** Taps a profile row of the personal centre: it asks for the edit screen with request 22. */
    private ShadowActivity.IntentForResult askEdit(HumanCenterActivity centre, int row) {
        click(centre, row);
        ShadowActivity.IntentForResult asked = shadowOf(centre).getNextStartedActivityForResult();
        // The name row and the phone row both ask with code 22, and the same code is replayed to
        // the centre when the edited result is handed back.
        assertEquals(22, asked.requestCode);
        return asked;
    }

    @Test
    public void editsNameAndReloadsTheProfile() {
        HumanCenterActivity centre = start(HumanCenterActivity.class);
        View shown = centre.getWindow().getDecorView();
        assertEquals("王师傅", text(shown, R.id.tv_user_name_HCA));
        assertEquals("13800000001", text(shown, R.id.tv_user_account_HCA));
        assertEquals("2026-01-01--2026-12-31", text(shown, R.id.tv_user_expiresTime_HCA));
        assertEquals("版本号：1.0", text(shown, R.id.tv_versionCode));

        ShadowActivity.IntentForResult asked = askEdit(centre, R.id.tv_user_name_HCA);
        HumanInfoChangeActivity change = start(asked.intent);
        assertEquals("修改昵称", text(change.getWindow().getDecorView(), R.id.tv_title_name));
        assertEquals("王师傅", text(change.getWindow().getDecorView(), R.id.et_showMessage));
        type(change, R.id.et_showMessage, "王建国");
        click(change, R.id.tv_title_save);
        // Only the edited field is posted, so a name edit sends "name" and carries no "phone" key.
        Map<String, String> sent = server.last(MODIFY).fields;
        assertEquals("王建国", sent.get("name"));
        assertFalse(sent.containsKey("phone"));
        assertEquals("修改成功", toast());
        // The result code equals the request code 22, and the editor finishes right after a
        // successful save.
        assertEquals(22, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());

        // The reply is queued before the result is delivered because the centre sends the info
        // request when it receives the result; after settle the new name replaces the old one.
        server.reply("app/v1/user/info", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"user_id\":1001,\"name\":\"王建国\","
                + "\"user_name\":\"13800000001\",\"phone\":\"13800000001\",\"expires_begin\":\"2026-01-01\","
                + "\"expires_in\":\"2026-12-31\"}}");
        // Robolectric does not pass results between activities on its own, so the result is handed
        // to the centre with the intent it started.
        shadowOf(centre).receiveResult(asked.intent, 22, null);
        settle();
        assertEquals("王建国", text(shown, R.id.tv_user_name_HCA));
    }

    @Test
    public void refusedPhoneChangeKeepsEditing() {
        HumanCenterActivity centre = start(HumanCenterActivity.class);
        HumanInfoChangeActivity change = start(askEdit(centre, R.id.tv_user_phone_HCA).intent);
        assertEquals("修改联系方式", text(change.getWindow().getDecorView(), R.id.tv_title_name));
        EditText field = change.findViewById(R.id.et_showMessage);
        // The phone row switches the shared text field to numeric input, while the name row uses
        // it as plain text.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        // Queued before saving, so the modify call gets code "-1". The server's message is shown
        // as a toast, the editor stays open and no result intent is set.
        server.reply(MODIFY, "{\"code\":\"-1\",\"msg\":\"该手机号已被使用\"}");
        type(change, R.id.et_showMessage, "13900000099");
        click(change, R.id.tv_title_save);
        assertEquals("13900000099", server.last(MODIFY).fields.get("phone"));
        assertEquals("该手机号已被使用", toast());
        assertFalse(change.isFinishing());
        assertNull(shadowOf(change).getResultIntent());
    }

    @Test
    public void logoutOpensLoginWithoutAutoLogin() {
        HumanCenterActivity centre = start(HumanCenterActivity.class);
        click(centre, R.id.rel_KLoginOut_HCA);
        // confirm() accepts the dialog that the logout row opens, and the checks below run after
        // that acceptance.
        confirm();
        assertNotNull(server.last("app/v1/user/logout"));
        // The loginOut flag is stored through SPUtils, and LoginActivity is started with
        // notToAutoKLogin set to true.
        assertEquals(true, SPUtils.get(centre, "loginOut", false));
        Intent login = shadowOf(centre).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("notToAutoKLogin", false));
    }
}
