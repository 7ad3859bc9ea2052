// Replacement for AECrashHelper (com.mauiie.aech): installs an uncaught-exception handler that writes the crash
// (time, thread, stack trace) to crash-<time>.txt in the configured folder when saveToLocal, hands it to the
// reporter when reportToServer, then passes it on to the handler installed before.
package com.mauiie.aech;

import android.app.Application;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AECrashHelper {

    public static void initCrashHandler(Application application, final AECHConfiguration configuration) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (configuration.saveToLocal) {
                save(configuration.localFolderPath, thread, e);
            }
            if (configuration.reportToServer && configuration.reporter != null) {
                configuration.reporter.report(e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    private static void save(String folderPath, Thread thread, Throwable e) {
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
        File folder = new File(folderPath);
        folder.mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(folder, "crash-" + time + ".txt")))) {
            writer.println(time + " thread " + thread.getName());
            e.printStackTrace(writer);
        } catch (IOException io) {
            io.printStackTrace();
        }
    }
}
