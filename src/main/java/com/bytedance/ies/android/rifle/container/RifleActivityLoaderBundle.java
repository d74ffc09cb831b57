/*
 * Value pair of a loader builder and an activity strategy, both final and set once in the
 * constructor. getValues packs the two fields into a fresh array in a fixed order, builder then
 * strategy, and equals, hashCode and toString all work from that array.
 */
package com.bytedance.ies.android.rifle.container;

import com.bytedance.ies.android.rifle.loader.RifleLoaderBuilder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class RifleActivityLoaderBundle {
    public final RifleLoaderBuilder builder;
    public final ContainerActivityStrategy strategy;

    /**
     * Leaves both fields null, so getValues returns {null, null} and the other methods must
     * tolerate null elements.
     */
    public RifleActivityLoaderBundle() {
        this(null, null);
    }

    public RifleActivityLoaderBundle(RifleLoaderBuilder builder, ContainerActivityStrategy strategy) {
        this.builder = builder;
        this.strategy = strategy;
    }

    public final Object[] getValues() {
        return new Object[]{this.builder, this.strategy};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RifleActivityLoaderBundle)) {
            return false;
        }
        // Only reached for another RifleActivityLoaderBundle, so the cast cannot fail, and both
        // sides supply their arrays in the same field order.
        return CheckNpe.checkEqual(((RifleActivityLoaderBundle) obj).getValues(), getValues());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so this equals Arrays.hashCode over
        // builder then strategy; with both fields null it is 31*(31*1+0)+0 = 961.
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("RifleActivityLoaderBundle:%s,%s", getValues());
    }
}
