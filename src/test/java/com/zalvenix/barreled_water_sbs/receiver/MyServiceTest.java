package com.zalvenix.barreled_water_sbs.receiver;

import android.app.AlarmManager;
import android.content.Context;

import com.zalvenix.barreled_water_sbs.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The services and receivers the manifest declares, started as the system (or the push service) starts them. */
public class MyServiceTest extends AppTest {

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(text));
    }

    @Test
    public void workServiceRunsItsWorkUntilStopped() {
        MyService.sShouldStopService = false;
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        assertTrue(logged("MyService", "检查磁盘中是否有上次销毁时保存的数据"));
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        MyService.stopService();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();

        Robolectric.buildService(JPCSService.class).create().startCommand(0, 1).destroy();
    }

    @Test
    public void pushServiceResultsReachTheTagAliasHelper() {
        JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 7);
        settle();
        assertTrue(logged("TagAliasOperatorHelper", "alias operator result = JPushMessage{sequence=7, errorCode=0"));
        assertTrue(logged("MyJPushMessageReceiver", "onAliasOperatorResult"));
    }
}
