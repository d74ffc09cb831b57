/*
 * Holds basic episode flags: whether the episode is UGC, and a nullable replay type that starts at
 * 0. The parcel form writes a presence byte before the optional integer so that null survives the
 * round trip, then writes the ugc flag as a byte.
 */
package com.ss.android.ugc.aweme.feed.model.live.vs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class EpisodeBasicInfo implements Serializable, Parcelable {
    public static final Creator<EpisodeBasicInfo> CREATOR = new ReflectCreator<>(EpisodeBasicInfo.class);
    @SerializedName("is_ugc")
    public boolean ugc;
    @SerializedName("replay_type")
    public Integer replayType = Integer.valueOf(0);

    public final Integer getReplayType() {
        return this.replayType;
    }

    public final boolean isUgc() {
        return this.ugc;
    }

    public EpisodeBasicInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public EpisodeBasicInfo(Parcel parcel) {
        Integer valueOf;
        // A leading zero byte marks a null replay type
        if (((byte) 0) == parcel.readByte()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(parcel.readInt());
        }
        this.replayType = valueOf;
        this.ugc = (byte) 0 != parcel.readByte();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // For example, replayType 3 writes the byte 1, the int 3, then the ugc byte. A null
        // replayType writes only the byte 0 and then the ugc byte, so the reader knows whether an
        // int follows.
        if (this.replayType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.replayType.intValue());
        }
        parcel.writeByte((byte) (this.ugc ? 1 : 0));
    }
}
