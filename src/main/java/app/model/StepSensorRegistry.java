/*
 * Holds the shared step-sensor state that SystemPedometer reads and initialization sets. It
 * registers sensor listeners through the Helios hook classes, so HeliosApiHook can inspect or
 * intercept the call.
 */
package app.model;

import Y.AEListenerS0S0101100_14;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;

public final class StepSensorRegistry {

    public boolean supported;
    public SensorManager sensorManager;
    public String reason = "success";
    public SensorStateListener stateListener;
    public StepCallback callback;
    public volatile boolean listening;
    /**
     * Read by SystemPedometer.checkTodaySteps as the running sensor total.
     */
    public volatile int totalStep;

    /**
     * Either shouldSkip check, first on the receiver alone and then with the argument array, falls
     * through to a direct registerListener at SENSOR_DELAY_FASTEST. Otherwise preInvoke runs
     * first, and when it intercepts, its return value is used and no listener is registered.
     */
    public static boolean registerStepListener(SensorManager sensorManager, AEListenerS0S0101100_14 listener, Sensor sensor) {
        if (HeliosOptimize.shouldSkip(100700, sensorManager)) {
            return sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        Object[] parameters = new Object[] { listener, sensor, SensorManager.SENSOR_DELAY_FASTEST };
        if (HeliosOptimize.shouldSkip(100700, sensorManager, parameters)) {
            return sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        HeliosApiHook apiHook = new HeliosApiHook();
        ExtraInfo extraInfo = new ExtraInfo(false, "(Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;I)Z");
        extraInfo.setHashTokenValue(871276643);
        extraInfo.psm = 0;
        Result result = apiHook.preInvoke(100700, "android/hardware/SensorManager", "registerListener", sensorManager, parameters, "boolean",
                extraInfo);
        if (result.isIntercept()) {
            return (boolean) result.getReturnValue();
        }
        return sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
    }
}
