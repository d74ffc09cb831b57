/*
 * Sends a daily report of the WebView's Chrome version to APM monitoring, and caches the screen's
 * maximum brightness. A background Lego task calls shouldReportToday, which compares the last
 * report time stored in Keva with now and stores a new time when the day differs. Only then does
 * it run reportWebViewInfo, which parses the user agent and sends the version as an event. State
 * lives in static fields shared across the process.
 */
package com.ss.android.ugc.aweme.device;

import X.KevaStore;
import X.PlayerConfig2;
import X.ViewUtils2;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;

import com.bytedance.apm.ApmAgent;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.lego.LegoComponent$_CC;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.LegoTask$_CC;
import com.ss.android.ugc.aweme.lego.ProcessType;
import com.ss.android.ugc.aweme.lego.TriggerType;
import com.ss.android.ugc.aweme.lego.WorkType;
import com.ss.android.ugc.aweme.player.PlayerUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Worker;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class DeviceInfoReporter {
    public static boolean brightnessChecked = false;
    /**
     * Set after the first lookup attempt, even a failed one, so loadMaxBrightness reads the
     * resource at most once.
     */
    public static boolean brightnessLoaded = false;
    public static AudioManager audioManager;
    /**
     * Null until shouldReportToday first runs; after that it holds the first answer for the life
     * of the process.
     */
    public static Boolean reportedToday;
    /**
     * Kept as is when the platform resource is missing or reading it throws.
     */
    public static int maxBrightness = 255;
    public static boolean webViewReported = false;

    /**
     * Background task that checks the day and then reports; every other member defers to the
     * default Lego implementations.
     */
    public static class ReportWebViewInfoTask implements LegoTask {
        @Override
        public final WorkType type() {
            return WorkType.APP_BACKGROUND;
        }

        public ReportWebViewInfoTask() {
        }

        public ReportWebViewInfoTask(int i) {
            this();
        }

        @Override
        public final void run(Context context) {
            // shouldReportToday stores the new time before the report is sent, so a report that
            // fails still counts for the day.
            if (DeviceInfoReporter.shouldReportToday()) {
                DeviceInfoReporter.reportWebViewInfo(context);
            }
        }

        @Override
        public final Worker.Result doWork() {
            return LegoTask$_CC.$default$doWork(this);
        }

        @Override
        public final Condition getCondition() {
            return LegoTask$_CC.$default$getCondition(this);
        }

        @Override
        public final int getPriority() {
            return LegoTask$_CC.$default$getPriority(this);
        }

        @Override
        public final ResourceType getResourceType() {
            return LegoTask$_CC.$default$getResourceType(this);
        }

        @Override
        public final ScheduleType getScheduleType() {
            return LegoTask$_CC.$default$getScheduleType(this);
        }

        @Override
        public final int getState() {
            return LegoTask$_CC.$default$getState(this);
        }

        @Override
        public final Worker getWorker() {
            // The default hook is called for its effect, and the task itself is returned as its
            // worker.
            LegoComponent$_CC.$default$getWorker(this);
            return this;
        }

        @Override
        public final String key() {
            return LegoComponent$_CC.$default$key(this);
        }

        @Override
        public final ProcessType process() {
            return LegoTask$_CC.$default$process(this);
        }

        @Override
        public final boolean serialExecute() {
            return LegoTask$_CC.$default$serialExecute(this);
        }

        @Override
        public final int targetProcess() {
            return LegoComponent$_CC.$default$targetProcess(this);
        }

        @Override
        public final TriggerType triggerType() {
            return LegoComponent$_CC.$default$triggerType(this);
        }
    }

    public static int loadMaxBrightness() {
        if (brightnessLoaded) {
            return maxBrightness;
        }
        try {
            Resources resources = ViewUtils2.getResources();
            int identifier = ViewUtils2.getIdentifier(resources, "config_screenBrightnessSettingMaximum", "integer", "android");
            // An identifier of 0 means the resource was not found, which leaves the default of
            // 255.
            if (identifier != 0) {
                maxBrightness = resources.getInteger(identifier);
            }
        } catch (Exception unused) {
        }
        brightnessLoaded = true;
        return maxBrightness;
    }

    // True at most once per calendar day; the last report time is kept in Keva.
    public static boolean shouldReportToday() {
        Boolean bool = reportedToday;
        if (bool != null) {
            return bool.booleanValue();
        }
        Keva keva = KevaStore.keva;
        CheckNpeV2.throwNpe1("KEVA_KEY_TIME_DeviceInfoReporter", 0);
        Keva kevaStore = KevaStore.keva;
        long lastReportTime = kevaStore.getLong("KEVA_KEY_TIME_DeviceInfoReporter", 0);
        if (lastReportTime != 0) {
            PlayerConfig2 playerConfig = PlayerUtils.playerConfig;
            Date lastReportDate = new Date(lastReportTime);
            Date now = new Date();
            Calendar lastReportCalendar = Calendar.getInstance();
            Calendar nowCalendar = Calendar.getInstance();
            lastReportCalendar.setTime(lastReportDate);
            nowCalendar.setTime(now);
            // Calendar field 6 is DAY_OF_YEAR and field 1 is YEAR; both must match to count as the
            // same day. Example: a last report on day 45 with now also on day 45 of the same year
            // gives false. Day 46, or day 45 of the next year, falls through and stores the
            // current time.
            if (lastReportCalendar.get(6) == nowCalendar.get(6) && lastReportCalendar.get(1) == nowCalendar.get(1)) {
                reportedToday = Boolean.FALSE;
                return reportedToday.booleanValue();
            }
        }
        // Reached when no time was stored yet or the stored time is from another day. The new time
        // is saved before returning true.
        long time = new Date().getTime();
        CheckNpeV2.throwNpe1("KEVA_KEY_TIME_DeviceInfoReporter", 0);
        kevaStore.storeLong("KEVA_KEY_TIME_DeviceInfoReporter", time);
        reportedToday = Boolean.TRUE;
        return reportedToday.booleanValue();
    }

    public static void reportWebViewInfo(Context context) {
        JSONObject eventData;
        String userAgent;
        Pattern pattern;
        try {
            eventData = new JSONObject();
            userAgent = ViewUtils2.getUserAgent(context);
            pattern = ViewUtils2.compilePattern("Chrome\\/[0-9\\.]*");
        } catch (Exception e) {
            return;
        }
        // A failed match still reports whatever was collected.
        try {
            // The first match of "Chrome/" followed by digits and dots is sent whole, prefix
            // included. A user agent containing Chrome/96.0.4664.45 yields exactly that string.
            Matcher matcher = pattern.matcher(userAgent);
            if (matcher.find()) {
                eventData.put("chrome_version", matcher.group());
            } else {
                eventData.put("chrome_version", "default");
            }
        } catch (Exception e) {
        }
        try {
            // Any failure while sending the event is swallowed.
            ApmAgent.monitorEvent("monitor_chrome_version", eventData, null, null);
        } catch (Exception e) {
        }
    }
}
