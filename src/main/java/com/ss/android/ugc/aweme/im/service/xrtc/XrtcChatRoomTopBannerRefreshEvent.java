/*
 * Immutable event holding two flags. equals, hashCode and toString all work from getValues, a
 * fresh array of the two boxed flags in a fixed order. Two events with the same flags are
 * therefore equal and hash alike.
 */
package com.ss.android.ugc.aweme.im.service.xrtc;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class XrtcChatRoomTopBannerRefreshEvent {
    public final boolean force;
    public final boolean resetLastFetchTime;

    /**
     * The order is force, then resetLastFetchTime. equals compares the arrays position by
     * position, and toString fills the two %s slots in this order.
     */
    public final Object[] getValues() {
        return new Object[]{Boolean.valueOf(this.force), Boolean.valueOf(this.resetLastFetchTime)};
    }

    /**
     * Both flags default to false.
     */
    public XrtcChatRoomTopBannerRefreshEvent() {
        this(false, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrtcChatRoomTopBannerRefreshEvent)) {
            return false;
        }
        return CheckNpe.checkEqual(((XrtcChatRoomTopBannerRefreshEvent) obj).getValues(), getValues());
    }

    public final boolean getForce() {
        return this.force;
    }

    public final boolean getResetLastFetchTime() {
        return this.resetLastFetchTime;
    }

    /**
     * The array becomes the varargs array, so this hashes the two Booleans in order, consistent
     * with equals.
     */
    public final int hashCode() {
        return Objects.hash(getValues());
    }

    public final String toString() {
        return CheckNpe.toStringFormat("XrtcChatRoomTopBannerRefreshEvent:%s,%s", getValues());
    }

    public XrtcChatRoomTopBannerRefreshEvent(boolean force, boolean resetLastFetchTime) {
        this.force = force;
        this.resetLastFetchTime = resetLastFetchTime;
    }
}
