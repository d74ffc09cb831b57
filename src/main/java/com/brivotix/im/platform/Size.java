/*
 * Mutable width and height pair with value equality: equals, hashCode and toString all work from
 * getValues, which boxes both ints into a new array in width then height order. The no-arg
 * constructor sets both to -1.
 */
package com.brivotix.im.platform;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class Size {

    /**
     * Both fields are public and mutable, so changing them while the object is a hash key changes
     * its hash code.
     */
    public int width;
    public int height;


    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
    public Size() {
        // -1 marks both sides as not yet set, unlike 0.
        this(-1, -1);
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public final Object[] getValues() {
        // A new array is built on every call, so callers cannot alter the fields through it.
        return new Object[]{this.width, this.height};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Size)) {
            return false;
        } else {
            // Only the values are compared, so two Size objects with equal sides are equal.
            Object[] otherValues = ((Size)other).getValues();
            return CheckNpe.checkEqual(otherValues, this.getValues());
        }
    }

    @Override
    public final int hashCode() {
        // The array is taken as the varargs, so this equals Arrays.hashCode of {width, height}:
        // for 2 by 3, 31 * (31 + 2) + 3 = 1026.
        return Objects.hash(this.getValues());
    }

    @Override
    public final String toString() {
      return CheckNpe.toStringFormat("Size:%s,%s", this.getValues());
    }
}
