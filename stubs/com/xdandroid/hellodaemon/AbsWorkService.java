// Replacement for HelloDaemon (com.xdandroid.hellodaemon): a sticky Service that asks its subclass on each start
// whether the work should stop or run, starts the work when it is not running, and keeps an alarm that restarts
// the service every few minutes until cancelJobAlarmSub() is called.
package com.xdandroid.hellodaemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

public abstract class AbsWorkService extends Service {
    private static final long RESTART_INTERVAL = 6 * 60 * 1000;
    private static AlarmManager sAlarmManager;
    private static PendingIntent sRestartIntent;

    /** @return true to stop the work and the service, false to make sure the work runs, null to do nothing. */
    public abstract Boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    /** @return whether the work is running, or null when that is unknown (then nothing is started). */
    public abstract Boolean isWorkRunning(Intent intent, int flags, int startId);

    public abstract IBinder onBind(Intent intent, Void alwaysNull);

    /** Called when the service is destroyed or its task is removed. */
    public abstract void onServiceKilled(Intent rootIntent);

    /** Cancels the alarm that restarts the service. */
    public static void cancelJobAlarmSub() {
        if (sRestartIntent != null) {
            sAlarmManager.cancel(sRestartIntent);
            sRestartIntent = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Boolean shouldStop = shouldStopService(intent, flags, startId);
        if (shouldStop == null) {
            return START_STICKY;
        }
        if (shouldStop) {
            stopWork(intent, flags, startId);
            stopSelf();
            return START_NOT_STICKY;
        }
        if (Boolean.FALSE.equals(isWorkRunning(intent, flags, startId))) {
            startWork(intent, flags, startId);
        }
        scheduleRestart();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onServiceKilled(rootIntent);
    }

    @Override
    public void onDestroy() {
        onServiceKilled(null);
        super.onDestroy();
    }

    private void scheduleRestart() {
        if (sRestartIntent != null) {
            return;
        }
        int immutable = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        sAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        sRestartIntent = PendingIntent.getService(this, 0, new Intent(this, getClass()),
                PendingIntent.FLAG_UPDATE_CURRENT | immutable);
        sAlarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + RESTART_INTERVAL,
                RESTART_INTERVAL, sRestartIntent);
    }
}
