/*
 * Builds features for up to three simultaneous pointers, thirteen floats per sampled point, and
 * reads dry, wet, left and right scores from model output by feature name. Each motion event
 * becomes one TouchSample per historical step plus one for the current point, and absent pointers
 * get placeholder values. extract then downsamples these samples the same way the single-touch
 * variant does.
 */
package app.model;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class MultiTouchExtractor extends TouchFeatureExtractor {
    public final int getFeatureSize() {
        // 10 samples give 130 floats.
        return this.sampleCount * 13;
    }

    public MultiTouchExtractor(int count) {
        super(count);
    }

    public final HandScores compute(TouchFrame frame) {
        CheckNpeV2.throwNpe1((Object)frame, 0);

        float dry = 0.0F;
        float wet = 0.0F;
        float left = 0.0F;
        float right = 0.0F;

        // Names other than the four are ignored. A missing name stays 0, and a repeated name keeps
        // its last value.
        for (FeatureValue feature : (ArrayList<FeatureValue>) frame.features) {
            switch(feature.name) {
                case "dry":
                    dry = feature.value;
                    break;
                case "wet":
                    wet = feature.value;
                    break;
                case "left":
                    left = feature.value;
                    break;
                case "right":
                    right = feature.value;
                    break;
            }
        }

        float total = left + right + dry + wet;
        // Rejects output whose four scores sum to almost nothing: all zeros returns null, while
        // left 0.6 with right 0.4 passes.
        if (total < 1.0E-4F) {
            return null;
        } else {
            return new HandScores(left, right, dry, wet);
        }
    }

    public final void addMotionEvent(MotionEvent t) {
        CheckNpeV2.throwNpe1((Object)t, 0);
        int pointerCount = t.getPointerCount();
        int historySize = t.getHistorySize();

        // Pointer ids come from the event's pointer indexes and are reused for every historical
        // step, because the index-to-id mapping is fixed within one event.
        for (int i = 0; i < historySize; i++) {
            long time = t.getHistoricalEventTime(i);
            // Up to three pointers; missing ones get default ids and -1 coordinates
            int id1 = 0 < pointerCount ? t.getPointerId(0) : 0;
            int id2 = 1 < pointerCount ? t.getPointerId(1) : 1;
            // Two fingers give a third slot of id 2 at (-1, -1), and a fourth finger is never
            // recorded.
            int id3 = 2 < pointerCount ? t.getPointerId(2) : 2;

            float x1 = 0 < pointerCount ? t.getHistoricalX(0, i) : -1.0F;
            float x2 = 1 < pointerCount ? t.getHistoricalX(1, i) : -1.0F;
            float x3 = 2 < pointerCount ? t.getHistoricalX(2, i) : -1.0F;

            float y1 = 0 < pointerCount ? t.getHistoricalY(0, i) : -1.0F;
            float y2 = 1 < pointerCount ? t.getHistoricalY(1, i) : -1.0F;
            float y3 = 2 < pointerCount ? t.getHistoricalY(2, i) : -1.0F;
            TouchSample sample = new TouchSample(x1, y1, time, id1, x2, y2, id2, x3, y3, id3);

            CheckNpeV2.throwNpe1((Object)sample, 0);
            List list = this.samples;
            // The samples list must be a LinkedList for this cast. If no list is set, the sample
            // is dropped.
            if (list != null) {
                ((LinkedList) list).add(sample);
            }
        }

        // The event's current point gets the same fill and is added last, so samples stay in time
        // order.
        long time = t.getEventTime();
        int id1 = 0 < pointerCount ? t.getPointerId(0) : 0;
        int id2 = 1 < pointerCount ? t.getPointerId(1) : 1;
        int id3 = 2 < pointerCount ? t.getPointerId(2) : 2;

        float x1 = 0 < pointerCount ? t.getX(0) : -1.0F;
        float x2 = 1 < pointerCount ? t.getX(1) : -1.0F;
        float x3 = 2 < pointerCount ? t.getX(2) : -1.0F;
        float y1 = 0 < pointerCount ? t.getY(0) : -1.0F;
        float y2 = 1 < pointerCount ? t.getY(1) : -1.0F;
        float y3 = 2 < pointerCount ? t.getY(2) : -1.0F;
        TouchSample sample = new TouchSample(x1, y1, time, id1, x2, y2, id2, x3, y3, id3);
        CheckNpeV2.throwNpe1((Object)sample, 0);
        List list = this.samples;
        if (list != null) {
            ((LinkedList) list).add(sample);
        }
    }

    public final void readPoint(int index, PointF out) {
        CheckNpeV2.throwNpe1((Object)out, 0);
        float[] values = this.getOutputBuffer();
        // Reads the first pointer's x and y for slot index, as written by the last extract call.
        int offset = index * 13;
        out.x = values[offset];
        out.y = this.getOutputBuffer()[offset + 1];
    }

    public final float[] extract(long time, List buffer) {
        CheckNpeV2.throwNpe1((Object)buffer, 0);
        float[] _buffer = this.getOutputBuffer();
        // Uses the same stride as the single-touch extractor, so 30 samples over 10 slots takes
        // every third entry.
        float delta = (float)buffer.size() / (float)this.sampleCount;
        for(int i = 0; i < sampleCount; ++i) {
            TouchSample sample = (TouchSample)buffer.get((int)(i * delta));
            int p = i * 13;
            _buffer[p] = sample.touchX;
            _buffer[p + 1] = sample.touchY;
            // Each pointer's id is written as a float right after its x and y.
            _buffer[p + 2] = sample.pointerId;
            _buffer[p + 3] = sample.secondX;
            _buffer[p + 4] = sample.secondY;
            _buffer[p + 5] = sample.secondPointerId;
            _buffer[p + 6] = sample.thirdX;
            _buffer[p + 7] = sample.thirdY;
            _buffer[p + 8] = sample.thirdPointerId;
            // Time relative to the reference, followed by the three shared offsets, close each
            // slot.
            _buffer[p + 9] = (float)(sample.timestamp - time);
            _buffer[p + 10] = this.offsetX;
            _buffer[p + 11] = this.offsetY;
            _buffer[p + 12] = this.offsetZ;
        }
        return _buffer;
    }
}
