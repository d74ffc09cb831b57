/*
 * Holds an optional position and a list of watermark icons, mapped by Gson and copied through a
 * Parcel. Because position is a boxed Long that may be null, it is written as a presence byte,
 * followed by the value only when present, and then the icon list.
 */
package com.ss.android.ugc.aweme.feed.model.live.vs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class VSWatermark implements Serializable, Parcelable {

    public static final Creator<VSWatermark> CREATOR = new ReflectCreator(VSWatermark.class);
    @SerializedName("position")
    public Long position;
    @SerializedName("watermark_icon")
    public List<VSWatermarkIcon> watermarkIcon;

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setPosition(Long l) {
        this.position = l;
    }

    public final void setWatermarkIcon(List<VSWatermarkIcon> list) {
        this.watermarkIcon = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // For example, a null position writes only byte 0, while position 5 writes byte 1 and then
        // long 5.
        if (this.position == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.position.longValue());
        }
        parcel.writeTypedList(this.watermarkIcon);
    }

    public VSWatermark(Parcel parcel) {
        Long l;
        // A zero byte means no long follows, so the next read goes straight to the icon list.
        if (parcel.readByte() == 0) {
            l = null;
        } else {
            l = Long.valueOf(parcel.readLong());
        }
        this.position = l;
        this.watermarkIcon = parcel.createTypedArrayList(VSWatermarkIcon.CREATOR);
    }

    public VSWatermark() {
    }
}
