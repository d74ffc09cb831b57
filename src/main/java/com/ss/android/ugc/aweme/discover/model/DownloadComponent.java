/*
 * Holds a download link component read from JSON through the Gson field names and carried as a
 * Parcelable. writeToParcel writes the anchor page info, the page URL and the link text in that
 * order, and the Parcel constructor reads them back in the same order. The two must change
 * together.
 */
package com.ss.android.ugc.aweme.discover.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class DownloadComponent implements Serializable, Parcelable {
    public static final Parcelable.Creator<DownloadComponent> CREATOR = new ReflectCreator<>(DownloadComponent.class);
    @SerializedName("anchor_page_info")
    public TaskDownloadInfo anchorPageInfo;
    @SerializedName("android_page_url")
    public String androidPageUrl;
    @SerializedName("link_text")
    public String linkText;

    @Override
    public final int describeContents() {
        return 0;
    }

    public DownloadComponent(Parcel parcel) {
        // The TaskDownloadInfo class loader is passed so the nested parcelable can be rebuilt; an
        // anchorPageInfo written as null reads back as null.
        this.anchorPageInfo = (TaskDownloadInfo) parcel.readParcelable(TaskDownloadInfo.class.getClassLoader());
        this.androidPageUrl = parcel.readString();
        this.linkText = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.anchorPageInfo, i);
        parcel.writeString(this.androidPageUrl);
        parcel.writeString(this.linkText);
    }

    public DownloadComponent() {
    }
}
