/*
 * Immutable value holding four integer paddings; equality, hashing and text are all built from one
 * array in left, top, right, bottom order, so two instances are equal exactly when all four ints
 * match.
 */
package com.ss.android.ugc.aweme.im.share.api.sharelist;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class PaddingParams {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    /**
     * Arguments map by position to left 19, top 8, right 14, bottom 8.
     */
    public PaddingParams() {
        this(19, 8, 14, 8);
    }

    public PaddingParams(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Boxes a fresh array on each call; equals, hashCode and toString all depend on this order.
     */
    public final Object[] getValues() {
        return new Object[]{Integer.valueOf(this.left), Integer.valueOf(this.top), Integer.valueOf(this.right), Integer.valueOf(this.bottom)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingParams)) {
            return false;
        }
        return CheckNpe.checkEqual(((PaddingParams) obj).getValues(), getValues());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so the hash covers the four values
        // rather than the array identity.
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("PaddingParams:%s,%s,%s,%s", getValues());
    }
}
