/*
 * Holds the payment state of a replay: paid type, viewing right, duration, ticket session and
 * delivery. The helpers read paidType and viewRight by comparing them with 1. The mock methods
 * overwrite viewRight and delivery with 1 or 0. The parcel order is paidType, viewRight, duration,
 * ticketSession, delivery, which differs from the declaration order.
 */
package com.ss.android.ugc.aweme.feed.model.live.vs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.live.TicketData;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class ReplayPaidInfo implements Serializable, Parcelable {
    public static final Creator<ReplayPaidInfo> CREATOR = new ReflectCreator<>(ReplayPaidInfo.class);
    @SerializedName("view_right")
    public int viewRight;

    @Override
    public final int describeContents() {
        return 0;
    }

    @SerializedName("paid_type")
    public int paidType;

    @SerializedName("duration")
    public long duration;

    @SerializedName("ticket_session")
    public TicketData ticketSession;

    @SerializedName("delivery")
    public int delivery;

    public ReplayPaidInfo() {
    }

    public final TicketData getTicketData() {
        return this.ticketSession;
    }

    public final boolean isPaidEpisode() {
        // Only exactly 1 counts as paid. A paidType of 0, or any other value such as 2, gives
        // false.
        return this.paidType == 1;
    }

    public final int getViewRight() {
        return this.viewRight;
    }

    public final boolean hasViewRight() {
        // Uses the same test on viewRight, so a viewRight of 2 reports no right.
        return this.viewRight == 1;
    }

    public final void mockViewRight(boolean viewRight) {
        // Stores 1 or 0, so afterwards hasViewRight returns exactly the boolean that was passed
        // in.
        this.viewRight = viewRight ? 1 : 0;
    }

    public final void mockDelivery(boolean delivery) {
        // Stores delivery as 1 or 0 in the int field that is parcelled last.
        this.delivery = delivery ? 1 : 0;
    }

    /**
     * Reads values in writeToParcel's order. ticketSession comes back null if null was written.
     */
    public ReplayPaidInfo(Parcel parcel) {
        this.paidType = parcel.readInt();
        this.viewRight = parcel.readInt();
        this.duration = parcel.readLong();
        this.ticketSession = (TicketData) parcel.readParcelable(TicketData.class.getClassLoader());
        this.delivery = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.paidType);
        parcel.writeInt(this.viewRight);
        parcel.writeLong(this.duration);
        parcel.writeParcelable(this.ticketSession, flags);
        parcel.writeInt(this.delivery);
    }

    /** Whether the replay has started playing in this process (not parcelled or serialized). */
    public transient boolean playStarted;

    /** When the replay was last told it started playing (ms), 0 before. */
    public transient long playStartTime;

    /** Whether the viewer bought the replay: the same as hasViewRight(). */
    public final boolean isPurchased() {
        return hasViewRight();
    }

    /** Whether the replay must be paid for: the same as isPaidEpisode(). */
    public final boolean isPaidContent() {
        return isPaidEpisode();
    }

    public final void setPlayStarted(boolean playStarted) {
        this.playStarted = playStarted;
    }

    /** Keeps the time the replay started playing. */
    public final void notifyPlayStarted() {
        this.playStartTime = System.currentTimeMillis();
    }
}
