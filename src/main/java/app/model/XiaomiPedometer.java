/*
 * Reads today's steps from the steps content provider at STEPS_URI instead of a sensor.
 * getTodaySteps sums the _steps column over records that ended between local midnight and now,
 * then reports the result as an event. It returns -1 when support is off or the query fails. This
 * class never sets supported or reason; it only reads them and reports them in isSupport.
 */
package app.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class XiaomiPedometer implements PedometerSource {
    public static final Uri STEPS_URI = Uri.parse("content://com.miui.providers.steps/item");
    public static final String[] PROJECTION = new String[]{"_id", "_begin_time", "_end_time", "_steps"};
    public Context context;
    public boolean supported;
    public String reason = "failed";

    @Override
    public boolean isSupport() {
        PedometerEvents.reportSupport(reason, supported);
        EventLogger.log("XiaomiPedometer", "is support:" + supported + ",reason:" + reason);
        return supported;
    }

    @Override
    public int getTodaySteps() {
        if (!supported) {
            return -1;
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Zeroing the time fields yields local midnight of the current day in the default time
        // zone.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        long todayWeeHours = c.getTimeInMillis();

        String[] rangeQuery = new String[]{
                String.valueOf(todayWeeHours),
                String.valueOf(System.currentTimeMillis())
        };

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        int todaySteps = 0;
        try {
            cursor = ViewUtils.query(contentResolver, STEPS_URI, PROJECTION, "_end_time >= ? and _end_time <= ?", rangeQuery, null);

            // A null cursor returns -1 at once, so no event is sent for that case; the finally
            // block still runs.
            if (cursor == null) {
                return -1;
            }
            if (cursor.moveToFirst()) {
                // Column 3 is _steps by PROJECTION order; an empty result leaves todaySteps at 0.
                todaySteps += cursor.getInt(3);
                while (cursor.moveToNext()) {
                    todaySteps += cursor.getInt(3);
                }
            }
        } catch (Throwable e) {
            EventLogger.log("XiaomiPedometer", e.getMessage());
            // Any failure, including a provider that throws, is both reported and returned as -1.
            todaySteps = -1;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignore) {
                }
            }
        }
        JSONObject args = new JSONObject();
        try {
            args.put("today_step", todaySteps);
            args.put("support_type", "xiaomi");
        } catch (JSONException ignore) {
        }
        EventTracker.INSTANCE.onEvent("ug_sdk_pedometer_get_today_step_event",
                args);
        return todaySteps;
    }

    @Override
    public int getTodayFakeSteps() {
        return 0;
    }
}
