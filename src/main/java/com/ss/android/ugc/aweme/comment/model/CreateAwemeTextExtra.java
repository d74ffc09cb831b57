/*
 * Gson-mapped holder of five nullable numbers, read from the JSON keys type, start, end, uid and
 * hashtag_id. It can be serialized or passed through a Parcel, where each boxed field is written
 * as a presence byte followed, only when non-null, by its value.
 */
package com.ss.android.ugc.aweme.comment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class CreateAwemeTextExtra implements Serializable, Parcelable {
    public static final Parcelable.Creator<CreateAwemeTextExtra> CREATOR = new ReflectCreator(CreateAwemeTextExtra.class);
    @SerializedName("end")
    public Integer end;
    @SerializedName("hashtag_id")
    public Long hashtagId;
    @SerializedName("start")
    public Integer start;
    @SerializedName("type")
    public Integer type;
    @SerializedName("uid")
    public Long uid;

    public CreateAwemeTextExtra() {
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Field order here is type, start, end, uid, hashtagId, matching writeToParcel; because every
     * field is optional, a mismatch shifts the presence bytes and silently corrupts all later
     * values.
     */
    public CreateAwemeTextExtra(Parcel parcel) {
        // Example: type=3 and start=null are written as byte 1, int 3, then byte 0, so type reads
        // back as 3, start stays null and reading moves on to end.
        if (parcel.readByte() == 0) {
            this.type = null;
        } else {
            this.type = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() == 0) {
            this.start = null;
        } else {
            this.start = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() == 0) {
            this.end = null;
        } else {
            this.end = Integer.valueOf(parcel.readInt());
        }
        if (parcel.readByte() == 0) {
            this.uid = null;
        } else {
            this.uid = Long.valueOf(parcel.readLong());
        }
        if (parcel.readByte() == 0) {
            this.hashtagId = null;
        } else {
            this.hashtagId = Long.valueOf(parcel.readLong());
        }
    }

    /**
     * A null field costs one byte; a non-null Integer costs one byte plus four, and a non-null
     * Long one byte plus eight.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.type.intValue());
        }
        if (this.start == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.start.intValue());
        }
        if (this.end == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.end.intValue());
        }
        if (this.uid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.uid.longValue());
        }
        if (this.hashtagId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.hashtagId.longValue());
        }
    }
}
