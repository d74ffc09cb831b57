/*
 * Holds a bottom-bar display rule that Gson fills from JSON: an identity status number plus white
 * and black lists of strings. It can also be passed through a Parcel.
 */
package com.ss.android.ugc.aweme.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class BottomBarShowStrategy implements Serializable, Parcelable {
    /**
     * Parcel reads produce instances through ReflectCreator given this class.
     */
    public static final Parcelable.Creator<BottomBarShowStrategy> CREATOR = new ReflectCreator<BottomBarShowStrategy>(BottomBarShowStrategy.class);
    @SerializedName("black_list")
    public List<String> blackList;
    @SerializedName("display_identity_status")
    public int displayIdentityStatus;
    @SerializedName("white_list")
    public List<String> whiteList;

    public BottomBarShowStrategy() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is status, white list, black list; the Parcel constructor must read in
        // exactly this order.
        parcel.writeInt(this.displayIdentityStatus);
        parcel.writeStringList(this.whiteList);
        parcel.writeStringList(this.blackList);
    }

    public BottomBarShowStrategy(Parcel parcel) {
        this.displayIdentityStatus = parcel.readInt();
        // createStringArrayList gives null when writeStringList was given null, so null lists
        // survive the round trip.
        this.whiteList = parcel.createStringArrayList();
        this.blackList = parcel.createStringArrayList();
    }

    public final List<String> getBlackList() {
        return this.blackList;
    }

    public final int getDisplayIdentityStatus() {
        return this.displayIdentityStatus;
    }

    public final List<String> getWhiteList() {
        return this.whiteList;
    }
}
