/*
 * Wraps a list of RelevantEpisode items mapped by Gson. The list is written as a typed list and
 * rebuilt with RelevantEpisode.CREATOR, so a null list survives the round trip as null and each
 * element must be the type that creator builds.
 */
package com.ss.android.ugc.aweme.feed.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class VsInfo implements Serializable, Parcelable {

    public static final Creator<VsInfo> CREATOR = new ReflectCreator(VsInfo.class);
    @SerializedName("episodes")
    public List<RelevantEpisode> episodes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.episodes);
    }

    public final void setEpisodes(List<RelevantEpisode> list) {
        this.episodes = list;
    }

    public VsInfo(Parcel parcel) {
        this.episodes = parcel.createTypedArrayList(RelevantEpisode.CREATOR);
    }

    public VsInfo() {
    }
}
