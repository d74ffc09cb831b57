/*
 * An immutable left/right/dry/wet score set exposed through OHRPredictResult, with a mutable extra
 * map for additional values. Hand and confidence are worked out on demand from the left and right
 * percentages. Equality, hashing and the text form cover only the four scores, never extra.
 */
package app.model;

import com.ss.android.ugc.aweme.ml.api.OHRPredictResult;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class PredictResultImpl implements OHRPredictResult {
    public final float leftPercent;
    public final float rightPercent;
    public final float dry;
    public final float wet;

    /**
     * Starts empty and keeps insertion order; the HandScores constructor fills it.
     */
    public final Map extra;

    public final Map getExtra() {
        return this.extra;
    }

    public final Object[] toArray() {
        return new Object[]{this.leftPercent, this.rightPercent, this.dry, this.wet};
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PredictResultImpl)) {
            return false;
        } else {
            PredictResultImpl result = (PredictResultImpl)other;
            return CheckNpe.checkEqual(result.toArray(), this.toArray());
        }
    }

    public final int hashCode() {
        return Objects.hash(this.toArray());
    }

    public final String toString() {
        return CheckNpe.toStringFormat("OHRPredictResultImpl:%s,%s,%s,%s", this.toArray());
    }

    public final float getLeftPercent() {
        return this.leftPercent;
    }

    public final float getRightPercent() {
        return this.rightPercent;
    }

    public final float getConfidence() {
        float left = leftPercent;
        float right = rightPercent;
        // Returns the larger of the two percentages, or 0 on a tie or with NaN; left 0.7 with
        // right 0.3 gives 0.7.
        return left > right ? leftPercent : (leftPercent < rightPercent ? rightPercent : 0.0F);
    }

    public final int getHand() {
        float left = leftPercent;
        float right = rightPercent;
        // Returns 1 for left, 2 for right and 0 when they are equal; left 0.7 with right 0.3 gives
        // 1.
        return left > right ? 1 : (leftPercent < rightPercent ? 2 : 0);
    }

    public PredictResultImpl(float leftPercent, float rightPercent, float dry, float wet) {
        super();
        this.leftPercent = leftPercent;
        this.rightPercent = rightPercent;
        this.dry = dry;
        this.wet = wet;
        extra = new LinkedHashMap();
    }


    public PredictResultImpl(HandScores score) {
        this(score.left, score.right, score.dry, score.wet);
        CheckNpeV2.throwNpe1((Object)score, 0);
        // Copies the extra entries into this result's own map, so later puts here leave
        // score.extra unchanged.
        extra.putAll(score.extra);
    }
}
