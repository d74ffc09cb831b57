/*
 * Holds static helpers for timing notification events. A shared map records event times as strings
 * keyed by name, and a shared formatter renders timestamps as month, day and time to the
 * millisecond.
 */
package com.ss.android.ugc.aweme.notification.general.monitor;

import X.EventRecorder;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class GeneralNotificationMonitor {
    public static final HashMap<String, String> eventTimes = new HashMap<>();
    public static final EventRecorder recorder = new EventRecorder();
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    public static final class ViewHolderInfo {
        public int count;
        public int firstTime;
        public int lastTime;
        public final int index;

        public ViewHolderInfo(int viewType, int index) {
            this.index = index;
        }
    }

    // Normalizes nanosecond, microsecond or second timestamps to milliseconds before formatting.
    public static String formatTime(long j) {
        // A nanosecond value of 1.7e18 is divided twice to 1.7e12 ms, while a value in seconds
        // such as 1.7e9 falls below 9999999999 and is multiplied by 1000.
        if (j > 1000000000000000000L) {
            j /= (long) 1000;
        }
        if (j > 1000000000000000L) {
            j /= (long) 1000;
        }
        long millis = j < 9999999999L ? j * 1000 : j;
        Date date = new Date(millis);
        return dateFormat.format(date);
    }

    public static void recordTime(long j, String str) {
        CheckNpeV2.throwNpe1(str, 0);
        // A later time recorded under the same name replaces the earlier one.
        eventTimes.put(str, String.valueOf(j));
    }
}
