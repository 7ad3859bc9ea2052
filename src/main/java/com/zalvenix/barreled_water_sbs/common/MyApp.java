/*
 * Sets up process-wide state on app start: attachBaseContext installs MultiDex, then onCreate
 * stores the application context statically, initializes helper utilities plus the map, push,
 * image and crash libraries, and builds a shared SoundPool with nine clips. The context is
 * assigned first because the crash reporter and NetConfig's static fields read MyApp.context.
 * Bugly is told to upload only from the process named after the package.
 */
package com.zalvenix.barreled_water_sbs.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mauiie.aech.AECHConfiguration;
import com.mauiie.aech.AECrashHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.tencent.bugly.crashreport.CrashReport;
import com.zalvenix.barreled_water_sbs.R;
import com.zalvenix.barreled_water_sbs.utils.AndroidUtil;
import com.zalvenix.barreled_water_sbs.utils.NetUtil;
import com.zalvenix.barreled_water_sbs.utils.SPUtils.SPUtils;
import com.zalvenix.barreled_water_sbs.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApp extends Application {
    /**
     * Null until onCreate runs.
     */
    public static Context context;
    /**
     * Static, so an activity put here stays reachable until it is removed.
     */
    public static List<BaseActivity> activitys = new ArrayList<BaseActivity>();
    public static HashMap<String, Activity> mActivities = new HashMap<String, Activity>();

    public static String inComePhoneNum = "";//弹出框显示的来自手机的来电
    /**
     * Boxed Long starting at 0L rather than null, so unboxing it before any value is saved does
     * not throw.
     */
    public static Long saveIncomePhoneTime = 0L;

    public static Long beforVoiceTime = 0L;
    public static SoundPool soundPool;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede initCrash, whose reporter writes through MyApp.context, and any first use
        // of NetConfig.
        context = getApplicationContext();
        ToastUtils.initToastUtils(this);
        NetUtil.initContext(this);
        SDKInitializer.initialize(this);
        initImageLoader(this);
        // Push SDK debug logging follows whether the APK is a debug build.
        JPushInterface.setDebugMode(AndroidUtil.isApkInDebug(this));
        JPushInterface.init(this);
        // 初始化图片加载库
        Fresco.initialize(this);

        initSoundPool();

        //崩溃信息保存并上传至服务器
        initCrash();
        // 初始化Bugly崩溃上报
        initBugly();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done here so classes in secondary dex files resolve before onCreate and the libraries it
        // starts run.
        MultiDex.install(MyApp.this);
    }

    private void initBugly() {
        Context context = getApplicationContext();
// 获取当前包名
        String packageName = context.getPackageName();
// 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
// 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A process named like the package plus ':push' fails the equality and does not upload; a
        // null name from a failed read counts as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
// 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", AndroidUtil.isApkInDebug(MyApp.this), strategy);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, which holds the process name, and returns it
     * trimmed; any failure or an empty file yields null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // String.trim strips every character up to U+0020, including trailing NULs, so the
                // name can equal the package name.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closes the reader on every path; a close error is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initCrash() {
        AECrashHelper.initCrashHandler(this, new AECHConfiguration.Builder()
                .setLocalFolderPath(context.getFilesDir().getAbsolutePath())
                .setReportToServer(true)
                .setSaveToLocal(true)
                .setReporter(new AECHConfiguration.IAECHReporter() {
                    @Override
                    public void report(Throwable e) {
                        // Only the message is stored, under one key; a null message becomes the
                        // text "null" through the concatenation.
                        SPUtils.put(MyApp.context, SPConfig.SAVE_CRASH_NEED_TO_POST, e.getMessage() + "");
                    }
                })
                .build());
    }

    private void initSoundPool() {
        // The builder API exists from API 21; older devices use the constructor, likewise capped
        // at ten streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        }

        // Loading is asynchronous, so a clip may not be playable yet when onCreate returns.
        soundPool.load(this, R.raw.delivery_cancel, 1);
        soundPool.load(this, R.raw.delivery_harray_up, 1);
        soundPool.load(this, R.raw.delivery_sign_success, 1);
        soundPool.load(this, R.raw.has_new_message, 1);
        soundPool.load(this, R.raw.new_delivery_task, 1);
        soundPool.load(this, R.raw.new_jinhuo_task, 1);
        soundPool.load(this, R.raw.new_order, 1);
        soundPool.load(this, R.raw.new_tiaobo_task, 1);
        soundPool.load(this, R.raw.order_will_time_out, 1);
    }

    /**
     * 初始化imageloader
     */
    public static void initImageLoader(Context context) {
        //DisplayImageOptions代表怎么显示一张图片
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                //这些都是logo是一样的，如果不一样需要设置三份
                .showStubImage(R.drawable.image_loading)
                .showImageForEmptyUri(R.drawable.image_never)
                .showImageOnFail(R.drawable.image_never)
                        //缓存初始化
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)//设置以一个合适的尺度来缩放图片。
                .build();
        // 这个才是给Imageloader设置属性的，前面那个是只是给图片设置属性，两个概念不一样
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration
                .Builder(context)
                //设置线程池中线程的优先级
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .defaultDisplayImageOptions(options)//这句就是给图片设置属性的
                        //显示图片的时候，不允许同一张图片在内存中存在多个版本
                .denyCacheImageMultipleSizesInMemory()
                        //给线程池设置大小
                .threadPoolSize(4)
                        //设置硬盘缓存的名称生成规则
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                        //任务队列顺序：后进先出
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        //环境初始化
        ImageLoader.getInstance().init(configuration);

        // The singleton is now initialized with thread priority NORM_PRIORITY - 2 = 3, four
        // threads and LIFO order, so the newest request loads first; this call then turns off the
        // library's logger.
        L.disableLogging();
    }

    /**
     * app占用内存过高，释放资源+垃圾回收
     */
    @Override
    public void onLowMemory() {
        // Only requests a collection; the platform decides whether one runs.
        System.gc();
        super.onLowMemory();
    }
}
