/*
 * Logs a message under the fixed tag "long" at error level through KLog, splitting anything longer
 * than 3072 characters into successive pieces.
 */
package com.zalvenix.barreled_water_sbs.utils;

import com.klog.KLog;

public class LongLogUtils {
    /**
     * 显示过长log
     */
    public static void showLongKLog(String msg) {
        String tag = "long";
        // The tag is a non-empty constant, so in practice this checks only msg: a null or empty
        // message logs nothing.
        if (tag != null && tag.length() != 0 && msg != null && msg.length() != 0) {
            String tempTag;
            String tempMsg;
            if ((long) msg.length() > 3072L) {
                // Each pass logs the first 3072 characters and continues with the text left after
                // String.replace strips that chunk. For example, a 7000-character message with no
                // repeated chunk logs pieces of 3072, 3072 and 856 characters.
                while ((long) msg.length() > 3072L) {
                    tempTag = msg.substring(0, 3072);
                    tempMsg = msg.replace(tempTag, "");
                    KLog.e(tag, tempTag);
                    msg = tempMsg;
                }
                // Logs the remainder, which is at most 3072 characters.
                KLog.e(tag, msg);
            } else {
                KLog.e(tag, msg);
            }

        }
    }
}
