/*
 * Value object holding the icon size pair and the text styling used by IconTagSpan. toArray lists
 * all five fields in one fixed order, and equals, hashCode and toString all work from that array.
 * A field added to the class must also go into toArray, or all three ignore it.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

import kotlin.Pair;

public final class LikeAreaStyleConfig {
    public final Pair sizePair;
    public final float textSize;
    public final int textColor;
    public final int spacing;
    public final int endPadding;

    public LikeAreaStyleConfig(Pair sizePair, float textSize, int textColor, int spacing, int endPadding) {
        CheckNpeV2.throwNpe1(sizePair, 0);
        this.sizePair = sizePair;
        this.textSize = textSize;
        this.textColor = textColor;
        this.spacing = spacing;
        this.endPadding = endPadding;
    }

    public final Object[] toArray() {
        return new Object[]{this.sizePair, Float.valueOf(this.textSize), Integer.valueOf(this.textColor), Integer.valueOf(this.spacing), Integer.valueOf(this.endPadding)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LikeAreaStyleConfig)) {
            return false;
        }
        return CheckNpe.checkEqual(((LikeAreaStyleConfig) other).toArray(), this.toArray());
    }

    @Override
    public final int hashCode() {
        // The array becomes the varargs of Objects.hash, so the five elements are hashed and equal
        // configs hash equally.
        return Objects.hash(this.toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("LikeAreaStyleConfig:%s,%s,%s,%s,%s", this.toArray());
    }
}
