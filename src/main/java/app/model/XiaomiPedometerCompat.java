/*
 * Runs the same provider query as XiaomiPedometer, but as a Pedometer. It reports through
 * PedometerReporter, PedometerLogger and SecondaryEventTracker instead. Results follow the same
 * rules: -1 when unsupported, on a null cursor or on any Throwable; 0 when no rows match;
 * otherwise the sum of _steps for records ending between local midnight and the query time.
 */
package app.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class XiaomiPedometerCompat implements Pedometer {
    public static final Uri STEPS_URI = Uri.parse("content://com.miui.providers.steps/item");
    public static final String[] PROJECTION = new String[]{"_id", "_begin_time", "_end_time", "_steps"};
    public Context context;
    public boolean supported;
    public String reason = "failed";

    @Override
    public boolean isSupport() {
        PedometerReporter.reportSupport(reason, supported);
        PedometerLogger.log("XiaomiPedometer", "is support:" + supported + ",reason:" + reason);
        return supported;
    }

    @Override
    public int getTodaySteps() {
        if (!supported) {
            return -1;
        }

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        long todayWeeHours = c.getTimeInMillis();

        // currentTimeMillis is read again here, just after the midnight computation, and forms the
        // inclusive upper bound on _end_time.
        String[] rangeQuery = new String[]{
                String.valueOf(todayWeeHours),
                String.valueOf(System.currentTimeMillis())
        };

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        int todaySteps = 0;
        try {
            cursor = ViewUtils.query(contentResolver, STEPS_URI, PROJECTION, "_end_time >= ? and _end_time <= ?", rangeQuery, null);

            if (cursor == null) {
                return -1;
            }
            // moveToFirst guards the first read, and the loop then adds each further row's column
            // 3, the _steps field.
            if (cursor.moveToFirst()) {
                todaySteps += cursor.getInt(3);
                while (cursor.moveToNext()) {
                    todaySteps += cursor.getInt(3);
                }
            }
        } catch (Throwable e) {
            e.getMessage();
            PedometerLogger.log("XiaomiPedometer", e.getMessage());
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
        // Sent for both a successful sum and the -1 failure result, but not for the early returns
        // above.
        SecondaryEventTracker.INSTANCE.onEvent("ug_sdk_pedometer_get_today_step_event",
                args);
        return todaySteps;
    }

    @Override
    public int getTodayFakeSteps() {
        // No offset is added for this source, so the fake step count is always 0.
        return 0;
    }
}
