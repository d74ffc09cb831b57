/*
 * Combines accelerometer and magnetometer readings into a compass azimuth and hands the first
 * positive reading to the OrientationTracker behind its listener. Each event replaces the latest
 * values for its sensor type. Once both are known, a rotation matrix and orientation are computed
 * and the azimuth becomes whole degrees from 0 to 359. The tracker then stores the azimuth and
 * unregisters its sensor listener, so tracking stops after one reading. registerSensor sends
 * registration through an API hook that may let the call through or intercept it.
 */
package app.model;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;

public final class CompassSensorListener implements SensorEventListener {

    public float[] accelerometerValues;
    public Sensor accelerometer;
    public CompassListener listener;
    public float[] magnetometerValues;
    public Sensor magnetometer;

    public SensorManager sensorManager;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event == null) return;
        // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2 is Sensor.TYPE_MAGNETIC_FIELD; other
        // sensors change no values but still cause a recomputation once both arrays are set.
        switch (event.sensor.getType()) {
            case 1:
                this.accelerometerValues = event.values;
                break;
            case 2:
                this.magnetometerValues = event.values;
                break;
            default:
                break;
        }
        if (this.accelerometerValues != null && this.magnetometerValues != null) {
            float[] orientation = new float[3];
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrix(rotationMatrix, null, this.accelerometerValues, this.magnetometerValues);
            SensorManager.getOrientation(rotationMatrix, orientation);
            // orientation[0] is the azimuth in radians from -pi to pi; after conversion to
            // degrees, 360 is added to negative values, e.g. -90 becomes 270.
            orientation[0] = (float) Math.toDegrees((double) orientation[0]);
            if (orientation[0] < 0.0F) orientation[0] = orientation[0] + 360;
            // The cast truncates; e.g. 270.8 gives 270. A reading that truncates to 0 counts as no
            // result, so the listener keeps running.
            int azimuth = (int) orientation[0];
            if (azimuth > 0) {
                if(listener != null) {
                    // Keep the first azimuth reading and stop listening
                    OrientationTracker tracker = ((CompassListenerWrapper)listener).owner;
                    tracker.azimuth = azimuth;
                    SensorManager manager = tracker.sensorListener.sensorManager;
                    if(manager != null) {
                        manager.unregisterListener(tracker.sensorListener);
                    }
                }
            }
        }
    }

    /** Registers the listener through the Helios API hook, which may intercept the call. */
    public static void registerSensor(SensorManager sensorManager, CompassSensorListener listener, Sensor sensor) {
        // When the hook reports a skip, first for the manager alone and then with the call
        // arguments, registration happens directly with rate 1 (SENSOR_DELAY_GAME).
        if (HeliosOptimize.shouldSkip(100700, sensorManager)) {
            sensorManager.registerListener(listener, sensor, 1);
            return;
        }
        Object[] args = {listener, sensor, 1};
        if (HeliosOptimize.shouldSkip(100700, sensorManager, args)) {
            sensorManager.registerListener(listener, sensor, 1);
            return;
        }
        HeliosApiHook hook = new HeliosApiHook();
        ExtraInfo info = new ExtraInfo(false, "(Landroid/hardware/SensorEventListener;Landroid/hardware/Sensor;I)Z");
        info.setHashTokenValue(109062112);
        info.psm = 0;
        // Otherwise preInvoke decides. An intercepted call returns without registering, and its
        // boolean result is read but not used.
        Result result = hook.preInvoke(100700, "android/hardware/SensorManager", "registerListener", sensorManager, args,
                "boolean", info);
        if (result.isIntercept()) {
            ((Boolean) result.getReturnValue()).booleanValue();
            return;
        }
        sensorManager.registerListener(listener, sensor, 1);
    }
}
