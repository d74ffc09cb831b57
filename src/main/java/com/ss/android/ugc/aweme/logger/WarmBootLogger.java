/*
 * Measures one warm boot, from a recorded start uptime until the feed shows, and reports it as a
 * single analytics event. Callers set startUptime and pending, and may add step timings and
 * virtual properties to the shared concurrent maps. logFeedShowTime then computes the total,
 * clears pending and sends the data from a background Lego task. The pending flag makes each
 * arming produce at most one event.
 */
package com.ss.android.ugc.aweme.logger;

import common.ViewUtils2;

import android.content.Context;
import android.os.SystemClock;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.LegoTask;
import com.ss.android.ugc.aweme.lego.WorkType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class WarmBootLogger {

    public static int lastState = -999;
    /**
     * Base value from SystemClock.uptimeMillis(); logFeedShowTime does nothing unless this is
     * above zero.
     */
    public static long startUptime;
    /**
     * Set true to arm the report; it is cleared as soon as a report is scheduled.
     */
    public static boolean pending;
    public static Map<String, Long> timings;
    public static Map<String, String> virtualProperties;

    /**
     * Builds the map on first use under the class lock; a concurrent map lets several threads add
     * timings.
     */
    public static Map<String, Long> getTimings() {
        if (timings == null) {
            synchronized (WarmBootLogger.class) {
                if (timings == null) {
                    timings = new ConcurrentHashMap<>();
                }
            }
        }
        return timings;
    }

    public static Map<String, String> getVirtualProperties() {
        if (virtualProperties == null) {
            synchronized (WarmBootLogger.class) {
                if (virtualProperties == null) {
                    virtualProperties = new ConcurrentHashMap<>();
                }
            }
        }
        return virtualProperties;
    }

    public static void logFeedShowTime() {
        if (pending && startUptime > 0) {
            pending = false;
            // Measured on the calling thread before the task is queued, so background delay is not
            // counted; for example, start 1000 and now 1850 gives feed_total 850.
            final long elapsed = SystemClock.uptimeMillis() - startUptime;
            Lego.Transaction transaction = Lego.INSTANCE.transaction();
            transaction.add(new LegoTask() {
                        @Override
                        public WorkType type() {
                            return WorkType.BACKGROUND;
                        }

                        @Override
                        public void run(Context context) {
                            JSONObject json = new JSONObject();
                            try {
                                // Each timing becomes a top-level key, and feed_total is written
                                // afterwards, so it replaces any timing with that key.
                                for (Map.Entry<String, Long> entry : getTimings().entrySet()) {
                                    json.put(entry.getKey(), entry.getValue());
                                }
                                json.put("feed_total", elapsed);
                                if (WarmBootLogger.getVirtualProperties() != null && WarmBootLogger.getVirtualProperties().size() > 0) {
                                    Map<String, Object> params = new HashMap<>();
                                    // Copied into a new map so it can be nested as one formatted
                                    // JSON value under virtual_property.
                                    for (Map.Entry<String, String> entry : WarmBootLogger.getVirtualProperties().entrySet()) {
                                        params.put(entry.getKey(), entry.getValue());
                                    }
                                    json.put("virtual_property", ViewUtils2.formatJson(new JSONObject(params)));
                                }
                                AppLogNewUtils.onEventV3("warm_boot_feed_show_time", json);
                            } catch (JSONException e) {

                            }
                        }
                    });
            // Submits the queued task; nothing runs before this call.
            transaction.commit();
        }
    }

}
