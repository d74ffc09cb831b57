/*
 * Base for turning touch streams into fixed-size float arrays for a model, and the model's output
 * features into hand scores. Subclasses define the per-sample layout through getFeatureSize,
 * readPoint and extract. Motion events are appended to the samples list, and extract later
 * downsamples that list into the shared output array.
 */
package app.model;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public abstract class TouchFeatureExtractor {
    public final int sampleCount;
    public SampleBuffer buffer;
    public List samples;
    public TouchSettings target;
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public float speedX;
    public float speedY;
    public float pressure;
    public float accelX;
    public float accelY;
    public float accelZ;
    public long startTime;
    public long lastTime;
    public TouchState state;
    public float[] outputBuffer;

    public TouchFeatureExtractor(int count) {
        sampleCount = count;
    }

    public abstract int getFeatureSize();

    public final float[] getOutputBuffer() {
        // Reallocates only when the size changes, so each extract call overwrites and returns the
        // same array.
        if (outputBuffer == null || outputBuffer.length != getFeatureSize()) {
            outputBuffer = new float[getFeatureSize()];
        }
        return outputBuffer;
    }

    public boolean accepts(MotionEvent t) {
        CheckNpeV2.throwNpe1((Object)t, 0);
        return true;
    }

    public void addMotionEvent(MotionEvent t) {
        CheckNpeV2.throwNpe1((Object)t, 0);
        int historySize = t.getHistorySize();
        // Adds historical points oldest to newest, then the event's current point, so samples stay
        // in time order.
        for (int i = 0; i < historySize; i++) {
            addSample(t.getHistoricalX(i), t.getHistoricalY(i), t.getHistoricalEventTime(i));
        }
        addSample(t.getX(), t.getY(), t.getEventTime());
    }

    public final void addSample(float x, float y, long timestamp) {
        List list = this.samples;

        // Points are dropped while no samples list is attached.
        if (list != null) {
            // Single-pointer samples carry -1 for every pointer id and for the second and third
            // slots.
            list.add(new TouchSample(x, y, timestamp, -1, -1.0F, -1.0F, -1, -1.0F, -1.0F, -1));
        }
    }

    public abstract void readPoint(int index, PointF out);

    public abstract float[] extract(long time, List buffer);

    public abstract HandScores compute(TouchFrame frame);
}
