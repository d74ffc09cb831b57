/*
 * Immutable pair of enter and exit animation values fixed at construction. Its text, equality and
 * hash all come from the same two-element array.
 */
package com.bytedance.ttcjpaysdk.code.common.api;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class RouteAnimation {
    public final int enterAnimation;
    public final int exitAnimation;

    public RouteAnimation() {
        enterAnimation = 2130772019;
        exitAnimation = 0;
    }

    public final Object[] getObjects() {
        return new Object[]{enterAnimation, exitAnimation};
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("RouteAnimation:%s,%s", getObjects());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RouteAnimation) && CheckNpe.checkEqual(((RouteAnimation) other).getObjects(), getObjects());
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same array that equals uses, so equal instances hash alike; the
        // no-arg constructor gives every instance the same hash.
        return Objects.hash(getObjects());
    }
}
