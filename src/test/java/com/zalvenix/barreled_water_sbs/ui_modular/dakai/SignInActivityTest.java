/*
 * Robolectric tests for the attendance clock-in screen. The device position comes from a system
 * property that each test sets before opening the screen, and placeDeviceBack clears it
 * afterwards. With a fix, the screen loads today's record and shows the branch and times. It
 * enables clocking in only within the branch's sign distance. A first clock-in registers the
 * device for pushes before posting the sign request, clock-out logs the device out of pushes, and
 * each sign reloads the record. record builds that reply, with the branch at 30.2741,120.1551, a
 * 300 sign distance and an 08:30 to 18:00 schedule.
 */
package com.zalvenix.barreled_water_sbs.ui_modular.dakai;

import android.app.AlertDialog;
import android.view.View;

import com.zalvenix.barreled_water_sbs.AppTest;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.ui_modular.MainActivity;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import backend.BackendStandIn;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInActivityTest extends AppTest {
    private static final String TODAY = "user/sign-record";
    private static final String SIGN = "user/sign";
    /** Today's record once clocked in at 08:41 (late). */
    private static final long IN_AT = todayAt(8, 41) / 1000;

    @After
    public void placeDeviceBack() {
        // Clearing the property keeps one test's position from carrying into the next.
        System.clearProperty("baidu.location");
    }

    /**
     * Today's date at the given hour and minute with seconds zeroed, in epoch milliseconds.
     */
    private static long todayAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Times are epoch seconds. Clock-in state is fixed at 1, and the first test passes 0 for a
     * clock-out not yet made, which shows the clock-out card as not done.
     */
    private static String record(long signIn, long signOut) {
        return "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"user\":{\"name\":\"王师傅\",\"role_name\":\"配送员\"},"
                + "\"branch\":{\"branch_name\":\"西湖配送站\",\"address\":\"浙江省杭州市西湖区文三路100号\",\"lat\":\"30.2741\","
                + "\"lng\":\"120.1551\",\"sign_distance\":\"300\",\"sign_in\":\"08:30\",\"sign_out\":\"18:00\"},"
                + "\"sign_in\":{\"sign_time\":" + signIn + ",\"sign_state\":1},"
                + "\"sign_out\":{\"sign_time\":" + signOut + ",\"sign_state\":0}}}";
    }

    @Test
    public void clockInThenOutAtTheBranch() {
        // About 100 m north and 87 m east of the branch, roughly 132 m in all, which is inside the
        // 300 sign distance.
        System.setProperty("baidu.location", "30.2750,120.1560");
        SignInActivity screen = menu("考勤签到");
        View root = screen.getWindow().getDecorView();
        assertEquals("12", server.last(TODAY).fields.get("branch_id"));
        assertEquals("1001", server.last(TODAY).fields.get("user_id"));
        assertEquals("王", text(root, R.id.tv_FirstName_sign_in));
        assertEquals("职务:配送员", text(root, R.id.tv_zhiwu_sign_in));
        assertEquals("考勤点:西湖配送站", text(root, R.id.tv_kaoqindian_sign_in));
        assertEquals("上班时间08:30", text(root, R.id.tv_signInTime_sign_in));
        // The position is shown with trailing zeros dropped, so 30.2750 becomes 30.275.
        assertEquals("在30.275,120.156附近", text(root, R.id.tv_showAddress_sign_in));
        assertTrue(screen.findViewById(R.id.lin_sign_in_sign_in).isEnabled());
        // The expected button text depends on the wall clock: after 08:30 it is the late clock-in
        // label.
        boolean late = System.currentTimeMillis() > todayAt(8, 30);
        assertEquals(late ? "迟到打卡" : "上班打卡", text(root, R.id.tv_signBtn_sign_in));

        // the first clock-in registers the device for pushes first
        server.reply(TODAY, record(IN_AT, 0));
        click(screen, R.id.lin_sign_in_sign_in);
        assertEquals(JPushInterface.getRegistrationID(screen), server.last("jpush/register").fields.get("rid"));
        // The stored flag marks the device as registered, and the clock-out below resets it to
        // false.
        assertTrue((boolean) SPUtils.get(screen, "JG_HAS_REGISTER", false));
        BackendStandIn.Recorded in = server.last(SIGN);
        // Request type 1 is clock-in; the clock-out below sends 2.
        assertEquals("1", in.fields.get("request_type"));
        assertEquals("12", in.fields.get("branch_id"));
        assertEquals("30.275", in.fields.get("delivery_user_coor[lat]"));
        assertEquals("120.156", in.fields.get("delivery_user_coor[lng]"));
        // The sent distance is the roughly 132 m worked out above, hence the 100 to 150 window.
        assertTrue(Double.parseDouble(in.fields.get("distance")) > 100 && Double.parseDouble(in.fields.get("distance")) < 150);
        assertEquals("打卡成功", toast());

        // reloaded: clocked in late, the clock-out card is next
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_firstHasDaKa_sign_in).getVisibility());
        assertEquals("迟到", text(root, R.id.tv_FirstshowDaKaState_sign_in));
        assertEquals("打卡时间：08:41", text(root, R.id.tv_first_daka_time_sign_in));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_SecondNeverDaKa_sign_in).getVisibility());
        boolean early = System.currentTimeMillis() < todayAt(18, 0);
        assertEquals(early ? "早退打卡" : "下班打卡", text(root, R.id.tv_signBtn_sign_in2));

        // The clock-out time is now in seconds, and the screen shows it formatted as HH:mm.
        long outAt = System.currentTimeMillis() / 1000;
        server.reply(TODAY, record(IN_AT, outAt));
        click(screen, R.id.lin_sign_in_sign_in2);
        assertEquals("2", server.last(SIGN).fields.get("request_type"));
        assertTrue(server.last("jpush/logout") != null);
        assertFalse((boolean) SPUtils.get(screen, "JG_HAS_REGISTER", true));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_SecondHasDaKa_sign_in).getVisibility());
        assertEquals("打卡时间：" + new SimpleDateFormat("HH:mm").format(new Date(outAt * 1000)),
                text(root, R.id.tv_Second_daka_time_sign_in));
        // The clock-out line shows the branch address from the record.
        assertEquals("浙江省杭州市西湖区文三路100号", text(root, R.id.tv_Second_daka_addr_sign_in));
    }

    @Test
    public void noFixOutOfRangeOrNoPushRegistrationMeansNoClockIn() {
        // A value that is not a coordinate pair gives no fix. The screen asks to relocate and does
        // not load today's record.
        System.setProperty("baidu.location", "none");
        SignInActivity screen = menu("考勤签到");
        AlertDialog relocate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("定位失败，请重新定位", shadowOf(relocate).getMessage().toString());
        assertNull(server.last(TODAY));

        // about 5 km from the branch
        System.setProperty("baidu.location", "30.3100,120.1900");
        // The relocate button retries the fix with the new property value.
        relocate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        View root = screen.getWindow().getDecorView();
        assertEquals("不在考勤范围内", text(root, R.id.tv_showAddress_sign_in));
        // Out of range, the screen says so and disables clocking in.
        assertFalse(screen.findViewById(R.id.lin_sign_in_sign_in).isEnabled());

        // Exactly the branch's position, a distance of 0, which enables the button again.
        System.setProperty("baidu.location", "30.2741,120.1551");
        click(screen, R.id.tv_reLocation_sign_in);
        assertTrue(screen.findViewById(R.id.lin_sign_in_sign_in).isEnabled());
        // A failed push registration shows its message, and the sign request is never sent.
        server.reply("jpush/register", "{\"code\":\"-1\",\"msg\":\"推送注册失败\"}");
        click(screen, R.id.lin_sign_in_sign_in);
        assertEquals("推送注册失败", toast());
        assertNull(server.last(SIGN));
    }
}
