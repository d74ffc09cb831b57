/*
 * Gson-mapped holder for a video's id, URL list, duration and size that can also move through an
 * Android Parcel or Java serialization. The Parcel constructor and writeToParcel form a matched
 * pair: fields go out and come back in the same order, and each nullable boxed number is preceded
 * by a presence byte so that null survives the round trip.
 */
package com.ss.android.ugc.aweme.comment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class CommentImageLiveVideoStruct implements Serializable, Parcelable {
    public static final Parcelable.Creator<CommentImageLiveVideoStruct> CREATOR = new ReflectCreator(CommentImageLiveVideoStruct.class);
    @SerializedName("duration")
    public Float duration;
    @SerializedName("size")
    public Long size;
    @SerializedName("url_list")
    public List<String> urlList;
    @SerializedName("vid")
    public String vid;

    public CommentImageLiveVideoStruct() {
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side
     * misaligns every later read.
     */
    public CommentImageLiveVideoStruct(Parcel parcel) {
        this.vid = parcel.readString();
        this.urlList = parcel.createStringArrayList();
        // A zero presence byte means duration was null and no float follows; otherwise the float
        // is read next.
        if (parcel.readByte() == 0) {
            this.duration = null;
        } else {
            this.duration = Float.valueOf(parcel.readFloat());
        }
        if (parcel.readByte() == 0) {
            this.size = null;
        } else {
            this.size = Long.valueOf(parcel.readLong());
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.vid);
        parcel.writeStringList(this.urlList);
        if (this.duration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(this.duration.floatValue());
        }
        if (this.size == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.size.longValue());
        }
    }
}
