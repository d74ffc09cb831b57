/*
 * Mutable record of scroll and rendering metrics whose fields start at -1 or "-1". toArray packs
 * all nine fields in a fixed order, and equals, hashCode and toString each work from that array.
 */
package com.ss.android.ugc.aweme.feed.plato.business.experience.accuracy;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class PerfState {
    public float scrollSpeed = -1.0f;
    public float maxSpeed = -1.0f;
    public int frameCount = -1;
    public float scrollDistance = -1.0f;
    public float renderTime = -1.0f;
    public int errorCount = -1;
    public int retryCount = -1;
    /**
     * Text fields default to the string "-1" rather than null, matching the numeric -1 defaults.
     */
    public String pageId = "-1";
    public String sessionId = "-1";

    // The int argument is not used.
    public PerfState(int unused) {
        CheckNpeV2.throwNpe2(this.pageId, this.sessionId, 0, 0);
    }

    public PerfState() {
        this(0);
    }

    /**
     * A field added to the class must also be appended here, with a %s added to the toString
     * format; otherwise equality, hashing and printing ignore it.
     */
    public final Object[] toArray() {
        return new Object[]{Float.valueOf(this.scrollSpeed), Float.valueOf(this.maxSpeed), Integer.valueOf(this.frameCount), Float.valueOf(this.scrollDistance), Float.valueOf(this.renderTime), Integer.valueOf(this.errorCount), Integer.valueOf(this.retryCount), this.pageId, this.sessionId};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerfState)) {
            return false;
        }
        return CheckNpe.checkEqual(((PerfState) obj).toArray(), toArray());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(toArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("PerfState:%s,%s,%s,%s,%s,%s,%s,%s,%s", toArray());
    }
}
