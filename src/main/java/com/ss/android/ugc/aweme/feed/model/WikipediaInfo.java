/*
 * Holds three strings (a keyword, a language and a URL) that Gson fills from the JSON keys
 * keyword, lang and url. The object can also travel through an Android Parcel or through Java
 * serialization.
 */
package com.ss.android.ugc.aweme.feed.model;

import app.model.WikipediaInfoAdapter;
import app.model.WikipediaInfoCompanion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class WikipediaInfo implements Serializable, Parcelable {

    public static final Parcelable.Creator<WikipediaInfo> CREATOR = new ReflectCreator<>(WikipediaInfo.class);
    public static final WikipediaInfoCompanion Companion = new WikipediaInfoCompanion();

    @SerializedName("keyword")
    public String keyword;

    @SerializedName("lang")
    public String lang;

    @SerializedName("url")
    public String url;

    public static final WikipediaInfoAdapter ADAPTER = new WikipediaInfoAdapter();
    public WikipediaInfo() {}
    /**
     * Reads the strings in the same order writeToParcel writes them. Swapping either side would
     * put values into the wrong fields after a round trip.
     */
    public WikipediaInfo(Parcel parcel) {
        this.keyword = parcel.readString();
        this.lang = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.keyword);
        parcel.writeString(this.lang);
        parcel.writeString(this.url);
    }
}
