/*
 * Immutable network snapshot holding availability and whether the link is wifi. Equality, hashing
 * and toString are all built from values(), so two snapshots with the same pair of flags are
 * equal.
 */
package com.bytedance.caijing.sdk.infra.base.api.network;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class NetWorkState {
    public final boolean available;
    public final boolean wifi;

    public final boolean isAvailable() {
        return available;
    }

    public NetWorkState(boolean available, boolean wifi) {
        this.available = available;
        this.wifi = wifi;
    }

    /**
     * Order is available, then wifi; equals, hashCode and toString depend on it.
     */
    public final Object[] values() {
        return new Object[]{available, wifi};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetWorkState) && CheckNpe.checkEqual(((NetWorkState) obj).values(), values());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the two flags as separate varargs elements.
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("NetWorkState:%s,%s", values());
    }
}
