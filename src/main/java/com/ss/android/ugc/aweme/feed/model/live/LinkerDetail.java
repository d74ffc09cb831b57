/*
 * Holds a list of long play-mode values and an int layout value, mapped by Gson and copied through
 * a Parcel. The list is written first and the int second, and the Parcel constructor reads them
 * back in that order.
 */
package com.ss.android.ugc.aweme.feed.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class LinkerDetail implements Serializable, Parcelable {

    public static final Creator<LinkerDetail> CREATOR = new ReflectCreator(LinkerDetail.class);
    @SerializedName("linker_play_modes")
    public List<Long> linkerPlayModes;
    @SerializedName("linker_ui_layout")
    public int linkerUiLayout;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList tags each element with its type, so the values come back as Long, and a null
        // list reads back as null.
        parcel.writeList(this.linkerPlayModes);
        parcel.writeInt(this.linkerUiLayout);
    }

    public final void setLinkerPlayModes(List<Long> list) {
        this.linkerPlayModes = list;
    }

    public LinkerDetail(Parcel parcel) {
        this.linkerPlayModes = parcel.readArrayList(LinkerDetail.class.getClassLoader());
        this.linkerUiLayout = parcel.readInt();
    }

    public LinkerDetail() {
    }
}
