/*
 * Static helpers that pack pedometer status into a JSONObject and send it to EventTracker under
 * fixed event names. A JSONException from put is swallowed, so the event is still sent with
 * whatever keys were added before the failure.
 */
package app.model;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PedometerEvents {

    public static void reportInit(String event) {
        JSONObject args = new JSONObject();
        try {
            args.put("status", event);
        } catch (JSONException ignore) {
        }
        EventTracker.INSTANCE.onEvent("ug_sdk_pedometer_system_init_new",
                args);

    }

    public static void reportSupport(String reason, boolean isSupport) {
        JSONObject args = new JSONObject();
        try {
            args.put("is_support", isSupport ? 1 : 0);
            args.put("reason", reason);
        } catch (JSONException ignore) {
        }
        EventTracker.INSTANCE.onEvent("ug_sdk_pedometer_support_status",
                args);
    }

    /**
     * The supported argument is sent as sensor_working. Times go out as strings: the server time
     * from ServerTimeTracker.record, wall-clock now, the recorded response time and timestamp, and
     * elapsedRealtime, so device clocks can be compared with the server's view.
     */
    public static void reportTodaySteps(int todayStep, int startStep, boolean supported, boolean newDay) {
        JSONObject args = new JSONObject();
        try {
            args.put("today_step", todayStep);
            args.put("today_start_step", startStep);
            args.put("is_new_day", newDay);
            args.put("sensor_working", supported ? 1 : 0);
            args.put("support_type", "system");
            ServerTimeRecord tr = ServerTimeTracker.record;
            args.put("pedometer_server_time", String.valueOf(tr.serverTime()));
            args.put("pedometer_current_time", String.valueOf(System.currentTimeMillis()));
            args.put("pedometer_response_time", String.valueOf(tr.responseTime));
            args.put("pedometer_response_timestamp", String.valueOf(tr.responseTimestamp));
            args.put("pedometer_current_timestamp", String.valueOf(SystemClock.elapsedRealtime()));
        } catch (JSONException ignore) {
        }
        EventLogger.log("sendGetSystemTodayStepEvent", ViewUtils.toJsonString(args));
        EventTracker.INSTANCE.onEvent("ug_sdk_pedometer_get_today_step_event",
                args);
    }
}
