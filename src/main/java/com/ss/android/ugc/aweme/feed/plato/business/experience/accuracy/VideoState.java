/*
 * Mutable record of five playback timestamps and durations, all defaulting to -1. toArray fixes
 * their order, and equals, hashCode and toString all work from it.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.accuracy;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class VideoState {
    public long startTime = -1;
    public long playDuration = -1;
    public long pauseTime = -1;
    public long endTime = -1;
    public long totalDuration = -1;

    // The int argument is not used.
    public VideoState(int unused) {
    }

    public VideoState() {
        this(0);
    }

    /**
     * hashCode is computed from these mutable fields, so changing one after storing the object in
     * a hash-based set or map leaves the object under its old hash.
     */
    public final Object[] toArray() {
        return new Object[]{Long.valueOf(this.startTime), Long.valueOf(this.playDuration), Long.valueOf(this.pauseTime), Long.valueOf(this.endTime), Long.valueOf(this.totalDuration)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoState)) {
            return false;
        }
        return CheckNpe.checkEqual(((VideoState) obj).toArray(), toArray());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("VideoState:%s,%s,%s,%s,%s", toArray());
    }
}
