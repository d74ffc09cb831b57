/*
 * Holds two ad comment settings that Gson fills from the common_group_id and merge_service_id
 * keys, and can be passed through a Parcel.
 */
package com.ss.android.ugc.aweme.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class AdFeedCommentConfig implements Serializable, Parcelable {
    @SerializedName("common_group_id")
    public String commonGroupId;
    @SerializedName("merge_service_id")
    public Integer mergeServiceId;

    public static final Parcelable.Creator<AdFeedCommentConfig> CREATOR = new ReflectCreator<AdFeedCommentConfig>(AdFeedCommentConfig.class);

    public AdFeedCommentConfig() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A marker byte comes before the int, so a null mergeServiceId survives the round trip: 0
        // means null, and 1 is followed by the value.
        if (this.mergeServiceId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.mergeServiceId);
        }
        parcel.writeString(this.commonGroupId);
    }

    /**
     * Must read in the same order as writeToParcel writes: marker byte, optional int, then the
     * string. Otherwise the fields shift.
     */
    public AdFeedCommentConfig(Parcel parcel) {
        this.mergeServiceId = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.commonGroupId = parcel.readString();
    }
}
