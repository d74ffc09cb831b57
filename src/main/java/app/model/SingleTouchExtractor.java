/*
 * Builds features for one-finger input, six floats per sampled point, and reads a left/right score
 * pair from model output. accepts filters out multi-pointer events. extract downsamples the
 * recorded samples into the output buffer, and readPoint reads positions back from that buffer, so
 * it reflects the last extract call.
 */
package app.model;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SingleTouchExtractor extends TouchFeatureExtractor {
    public int getFeatureSize() {
        // The slot layout is x, y, time relative to the reference, then offsetX, offsetY and
        // offsetZ; 10 samples give 60 floats.
        return sampleCount * 6;
    }

    public SingleTouchExtractor(int count) {
        super(count);
    }

    public final boolean accepts(MotionEvent t) {
        CheckNpeV2.throwNpe1((Object)t, 0);
        return t.getPointerCount() > 1 ? false : super.accepts(t);
    }

    public final HandScores compute(TouchFrame frame) {
        CheckNpeV2.throwNpe1((Object)frame, 0);
        // The first feature with type 1 becomes the left score; later features of that type are
        // ignored.
        Iterator leftIterator = ((ArrayList) frame.features).iterator();
        Object found;
        while(true) {
            if (leftIterator.hasNext()) {
                found = leftIterator.next();
                if (((FeatureValue)found).type != 1) {
                    continue;
                }
            } else {
                found = null;
            }
            break;
        }

        FeatureValue leftValue = (FeatureValue)found;
        if (leftValue == null) {
            // A missing left or right feature gives null rather than a partial score.
            return null;
        } else {
            float left = leftValue.value;
            Iterator rightIterator = ((ArrayList) frame.features).iterator();

            while(true) {
                if (rightIterator.hasNext()) {
                    found = rightIterator.next();
                    if (((FeatureValue)found).type != 2) {
                        continue;
                    }
                } else {
                    found = null;
                }
                break;
            }

            FeatureValue rightValue = (FeatureValue)found;
            if (rightValue == null) {
                return null;
            } else {
                float right = rightValue.value;
                // Single-touch output has no dry or wet part, so both are 0.
                return new HandScores(left, right, 0.0F, 0.0F);
            }
        }
    }

    public void readPoint(int index, PointF out) {
        CheckNpeV2.throwNpe1((Object)out, 0);
        float[] values = this.getOutputBuffer();
        // Slot index must be below sampleCount to stay inside the buffer.
        int offset = index * 6;
        out.x = values[offset];
        out.y = this.getOutputBuffer()[offset + 1];
    }

    public float[] extract(long time, List buffer) {
        CheckNpeV2.throwNpe1((Object)buffer, 0);
        float[] _buffer = this.getOutputBuffer();
        // Strides through the list. For 25 samples over 10 slots, delta is 2.5 and the picks are
        // 0, 2, 5, 7, 10, 12, 15, 17, 20 and 22. Fewer samples than slots repeats entries, and an
        // empty list throws on get.
        float delta = (float)buffer.size() / (float)this.sampleCount;

        for(int i = 0; i < sampleCount; ++i) {
            TouchSample sample = (TouchSample)buffer.get((int)(i * delta));
            int p = i * 6;
            _buffer[p] = sample.touchX;
            _buffer[p + 1] = sample.touchY;
            // Negative for samples earlier than time; a sample at 1200 with time 1500 gives -300.
            _buffer[p + 2] = (float)(sample.timestamp - time);
            _buffer[p + 3] = this.offsetX;
            _buffer[p + 4] = this.offsetY;
            _buffer[p + 5] = this.offsetZ;
        }
        return _buffer;
    }
}
