/*
 * Value object holding the styling for HotTagSpan's pill. toArray lists all six fields, and
 * equals, hashCode and toString all work from it, so a new field must be added there too. The
 * constructor's argument order (padding, size, background colour, text colour, radius, margin)
 * differs from the field order and the toArray order.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class HotTagStyleConfig {
    public final float textSize;
    public final int horizontalPadding;
    public final float cornerRadius;
    public final int backgroundColor;
    public final int textColor;
    public final int marginEnd;

    public HotTagStyleConfig(int horizontalPadding, float textSize, int backgroundColor, int textColor, float cornerRadius, int marginEnd) {
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.marginEnd = marginEnd;
    }

    public final Object[] toArray() {
        // The primitives are autoboxed here, so each element compares by value in equals.
        return new Object[]{this.textSize, this.horizontalPadding, this.cornerRadius, this.backgroundColor, this.textColor, this.marginEnd};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotTagStyleConfig)) {
            return false;
        }
        return CheckNpe.checkEqual(((HotTagStyleConfig) other).toArray(), this.toArray());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs of Objects.hash, so the six elements are hashed and
        // equal configs hash equally.
        return Objects.hash(this.toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("HotTagStyleConfig:%s,%s,%s,%s,%s,%s", this.toArray());
    }
}
