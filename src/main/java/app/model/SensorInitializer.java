/*
 * Wires the step sensor into the shared SensorHolder.REGISTRY, then subscribes the pedometer to
 * clock changes. init starts from the persisted support flag, looks up the sensor service and
 * default sensor, and registers through StepSensorRegistry.registerStepListener. It records in
 * registry.reason why support failed. The time receiver is registered whatever the sensor outcome.
 */
package app.model;

import Y.AEListenerS0S0101100_14;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorInitializer implements Initializer {
    public final SystemPedometer pedometer;
    public final Context context;

    public void init() {
        StepSensorRegistry registry = SensorHolder.REGISTRY;
        SystemStepCallback callback = new SystemStepCallback(pedometer);
        PedometerLogger.log("LuckyCatPedometerSystemPedometer", "sensor_init_start");
        // Seeded from the stored flag, so support recorded by an earlier successful registration
        // stays true even when this attempt fails; only reason then changes.
        registry.supported = PedometerPrefs.getInstance(context).preferences.getBoolean("key_sensor_is_support", false);
        registry.callback = callback;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
            registry.sensorManager = sensorManager;
            if (sensorManager == null) {
                registry.reason = "sensor_manager_null";
            } else {
                // 19: 计步传感器类型
                Sensor sensor = ViewUtils.getDefaultSensor(sensorManager, 19);
                if (sensor == null) {
                    registry.reason = "step_count_null";
                } else if (!StepSensorRegistry.registerStepListener(registry.sensorManager, new AEListenerS0S0101100_14(1), sensor)) {
                    registry.reason = "not_register";
                    PedometerReporter.reportInit("not_support_no_register");
                    PedometerLogger.log("StepSensorManager", "not_support_no_register");
                } else {
                    PedometerReporter.reportInit("sensor_register_success");
                    PedometerLogger.log("StepSensorManager", "sensor_init_success");
                    // The flag is written only on the first success, avoiding a preferences write
                    // on every start.
                    if (!registry.supported) {
                        registry.supported = true;
                        SharedPreferences.Editor editor = PedometerPrefs.getInstance(context).preferences.edit();
                        editor.putBoolean("key_sensor_is_support", true);
                        editor.apply();
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable from the sensor lookup or registration is caught here, so the time
            // receiver below is still registered; the reason carries the message, which may be
            // null.
            registry.reason = "error_" + e.getMessage();
            PedometerReporter.reportInit("not_support_" + e.getMessage());
            PedometerLogger.log("StepSensorManager", "not_support_" + e.getMessage());
        }
        // TIME_SET and TIMEZONE_CHANGED are watched because the pedometer's day boundary comes
        // from the formatted local date.
        pedometer.timeFilter = new IntentFilter();
        pedometer.timeFilter.addAction("android.intent.action.TIME_SET");
        pedometer.timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        ViewUtils.registerReceiver(context, new TimeChangeReceiver(pedometer), pedometer.timeFilter);
        PedometerReporter.reportInit("update_time_success");
        PedometerLogger.log("LuckyCatPedometerSystemPedometer", "update_time_success");
    }

    public SensorInitializer(SystemPedometer pedometer, Context context) {
        this.pedometer = pedometer;
        this.context = context;
    }
}
