/*
 * Holds two strings that Gson fills from the JSON keys shown, or that are rebuilt from a Parcel.
 * Both Parcel methods use the same order: creativeId, then logExtra.
 */
package com.ss.android.ugc.aweme.feed.model.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class AdConvertCommentExtra implements Serializable, Parcelable {

    public static final Creator<AdConvertCommentExtra> CREATOR = new ReflectCreator(AdConvertCommentExtra.class);
    @SerializedName("creative_id")
    public String creativeId;
    @SerializedName("log_extra")
    public String logExtra;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.creativeId);
        parcel.writeString(this.logExtra);
    }

    /**
     * Reads in the order that writeToParcel wrote. Both values are strings, so swapping the two
     * reads would silently exchange them.
     */
    public AdConvertCommentExtra(Parcel parcel) {
        this.creativeId = parcel.readString();
        this.logExtra = parcel.readString();
    }

    public AdConvertCommentExtra() {
    }
}
