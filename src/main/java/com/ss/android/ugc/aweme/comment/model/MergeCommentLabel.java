/*
 * Gson-mapped label with a type, an icon string and a width and height, parcelable and
 * serializable. The Parcel format writes type, icon, width, height in that order, with a presence
 * byte before each boxed Integer and the icon as a plain string.
 */
package com.ss.android.ugc.aweme.comment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class MergeCommentLabel implements Serializable, Parcelable {
    public static final Parcelable.Creator<MergeCommentLabel> CREATOR = new ReflectCreator(MergeCommentLabel.class);
    /**
     * Starts at 0, as do type and width, so an instance built with the no-arg constructor has no
     * null numbers until something assigns one.
     */
    @SerializedName("height")
    public Integer height = 0;
    @SerializedName("icon")
    public String icon;
    @SerializedName("type")
    public Integer type = 0;
    @SerializedName("width")
    public Integer width = 0;

    public MergeCommentLabel() {
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Field initializers run first, but every field is then overwritten, so a null written to the
     * parcel comes back as null rather than 0.
     */
    public MergeCommentLabel(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.type = null;
        } else {
            this.type = Integer.valueOf(parcel.readInt());
        }
        // icon needs no presence byte because Parcel's string encoding carries null itself.
        this.icon = parcel.readString();
        if (parcel.readByte() == 0) {
            this.width = null;
        } else {
            this.width = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() == 0) {
            this.height = null;
        } else {
            this.height = Integer.valueOf(parcel.readInt());
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        if (this.type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.type.intValue());
        }
        parcel.writeString(this.icon);
        if (this.width == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.width.intValue());
        }
        if (this.height == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.height.intValue());
        }
    }
}
