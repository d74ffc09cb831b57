/*
 * Immutable single-flag config whose equality, hash and text form go through the one-element array
 * from values().
 */
package com.ss.android.ugc.aweme.services.social.memories.sharememories.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class MemoriesConfig {
    public final boolean enabled;

    /**
     * Delegates with false, so a config built without arguments holds enabled as false.
     */
    public MemoriesConfig() {
        this(false);
    }

    public MemoriesConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public final Object[] values() {
        return new Object[]{Boolean.valueOf(this.enabled)};
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MemoriesConfig && CheckNpe.checkEqual(((MemoriesConfig) obj).values(), values()));
    }

    public final int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("MemoriesConfig:%s", values());
    }
}
