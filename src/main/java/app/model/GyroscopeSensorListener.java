/*
 * Turns game rotation vector readings into a yaw, pitch and roll map held in static fields, which
 * GyroscopeDispatcher reads on its timer. stop unregisters from the sensor manager, cancels the
 * posted dispatcher, then clears the shared references and resets the map to empty.
 */
package app.model;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class GyroscopeSensorListener implements SensorEventListener {
    public static SensorManager sensorManager;
    public static Map orientationValues;
    public static TransmitHandler handler;
    public static GyroscopeDispatcher dispatcher;
    public static final GyroscopeSensorListener instance = new GyroscopeSensorListener();
    /**
     * Scratch buffers reused on every reading: four rotation vector values, a 3x3 matrix flattened
     * to nine floats, and three orientation angles.
     */
    public static final float[] rotationVector = new float[4];
    public static final float[] rotationMatrix = new float[9];
    public static final float[] orientation = new float[3];

    static {
        Map emptyMap;
        emptyMap = MapsKt.emptyMap();
        orientationValues = emptyMap;
    }

    public final void stop() {
        SensorManager sensorManager2 = sensorManager;
        if (sensorManager2 != null) {
            sensorManager2.unregisterListener(this);
        }
        GyroscopeDispatcher gyroscopeDispatcher = dispatcher;
        if (gyroscopeDispatcher != null) {
            TransmitHandler transmitHandler = handler;
            if (transmitHandler != null) {
                // Callbacks are removed before handler is cleared, since afterwards no handler is
                // left to cancel the posted dispatcher on.
                QmiHandler.removeCallbacks2(transmitHandler, gyroscopeDispatcher);
            }
        }
        sensorManager = null;
        handler = null;
        dispatcher = null;
        // Resetting to empty rather than null keeps the dispatcher's isEmpty check valid and makes
        // it skip sending.
        orientationValues = MapsKt.emptyMap();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        CheckNpeV2.throwNpe1(sensor, 0);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        CheckNpeV2.throwNpe1(sensorEvent, 0);
        // 15 is Sensor.TYPE_GAME_ROTATION_VECTOR
        if (sensorEvent.sensor.getType() == 15) {
            float[] vector = rotationVector;
            System.arraycopy(sensorEvent.values, 0, vector, 0, vector.length);
            float[] matrix = rotationMatrix;
            SensorManager.getRotationMatrixFromVector(matrix, vector);
            float[] angles = orientation;
            SensorManager.getOrientation(matrix, angles);
            // getOrientation yields azimuth, pitch and roll in radians; yaw and pitch are negated
            // and roll kept, so angles 0.5, -0.2, 0.1 become yaw -0.5, pitch 0.2, roll 0.1.
            float yaw = -angles[0];
            float pitch = -angles[1];
            float roll = angles[2];
            orientationValues = MapsKt.mapOf(TuplesKt.to("yaw", Float.valueOf(yaw)), TuplesKt.to("pitch", Float.valueOf(pitch)), TuplesKt.to("roll", Float.valueOf(roll)));
        }
    }
}
