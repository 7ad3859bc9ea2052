package com.zalvenix.barreled_water_sbs.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.klog.KLog;

/**
 * Started from the update dialog with the "id" extra; it logs the id and stops itself.
 */
public class UpdateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.e("UpdateService id = " + (intent == null ? null : intent.getStringExtra("id")));
        // Stops only if no later start request came in meanwhile.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
