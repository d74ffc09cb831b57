/*
 * Holds the fields for opening a mini app, filled from JSON through the Gson names and passed as a
 * Parcelable. The parcel order is linkText, wcSkipType, wcOpenMethod, username, path, which
 * differs from the field order. The Parcel constructor must read in exactly the order
 * writeToParcel writes.
 */
package com.ss.android.ugc.aweme.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class WeChatMiniAppStruct implements Serializable, Parcelable {
    public static final Parcelable.Creator<WeChatMiniAppStruct> CREATOR = new ReflectCreator<>(WeChatMiniAppStruct.class);
    @SerializedName("link_text")
    public String linkText;
    @SerializedName("path")
    public String path;
    @SerializedName("username")
    public String username;
    @SerializedName("wc_open_method")
    public Integer wcOpenMethod;
    @SerializedName("wc_skip_type")
    public Integer wcSkipType;

    @Override
    public final int describeContents() {
        return 0;
    }

    public WeChatMiniAppStruct(Parcel parcel) {
        this.linkText = parcel.readString();
        if (parcel.readByte() == 0) {
            this.wcSkipType = null;
        } else {
            this.wcSkipType = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() == 0) {
            this.wcOpenMethod = null;
        } else {
            this.wcOpenMethod = Integer.valueOf(parcel.readInt());
        }
        this.username = parcel.readString();
        this.path = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.linkText);
        // A nullable Integer is written as a presence byte, followed by the int only when the
        // value is present. A wcSkipType of 3 gives byte 1 then 3, while null gives byte 0 alone,
        // which the constructor turns back into null.
        if (this.wcSkipType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.wcSkipType.intValue());
        }
        if (this.wcOpenMethod == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.wcOpenMethod.intValue());
        }
        parcel.writeString(this.username);
        parcel.writeString(this.path);
    }

    public WeChatMiniAppStruct() {
    }
}
