package com.zalvenix.barreled_water_sbs.receiver;

import android.content.Intent;
import android.os.IBinder;

import com.klog.KLog;
import com.xdandroid.hellodaemon.AbsWorkService;

import io.reactivex.disposables.Disposable;

/**
 * Keep-alive service whose running state is set by the static flag and disposable below.
 */
public class MyService extends AbsWorkService {
    //是否 任务完成, 不再需要服务运行?
    public static boolean sShouldStopService;
    public static Disposable sDisposable;

    /**
     * Sets the flag before disposing, so shouldStopService reports true from then on.
     */
    public static void stopService() {
        //我们现在不再需要服务运行了, 将标志位置为 true
        sShouldStopService = true;
        //取消对任务的订阅
        if (sDisposable != null) sDisposable.dispose();
        //取消 Job / Alarm / Subscription
        cancelJobAlarmSub();
    }

    /**
     * 是否 任务完成, 不再需要服务运行?
     *
     * @return 应当停止服务, true; 应当启动服务, false; 无法判断, 什么也不做, null.
     */
    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        // Never returns null, so the framework always gets a clear start or stop decision.
        return sShouldStopService;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
        KLog.e("检查磁盘中是否有上次销毁时保存的数据");
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        stopService();
    }

    /**
     * 任务是否正在运行?
     *
     * @return 任务正在运行, true; 任务当前不在运行, false; 无法判断, 什么也不做, null.
     */
    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        //若还没有取消订阅, 就说明任务仍在运行.
        KLog.e("isWorkRunning");

        // Treated as not running when no work was ever subscribed.
        return sDisposable != null && !sDisposable.isDisposed();
    }

    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        KLog.e("onBind");

        // Binding is not supported.
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        KLog.e("onServiceKilled");
    }
}
