package com.ss.android.ugc.aweme.feed.model.nearby;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The nearby pages: the nearby tab, the group-buy tab, and the group-buy page opened on its own. A
 * page type travels in a Bundle (by its name) and carries the enter_from that its page was entered
 * with, when the page sets one.
 */
public enum NearbyPageType implements Parcelable {
    TAB_NEARBY,
    TAB_GROUP_BUY,
    PAGE_GROUP_BUY;

    public static final Parcelable.Creator<NearbyPageType> CREATOR = new Parcelable.Creator<NearbyPageType>() {
        @Override
        public NearbyPageType createFromParcel(Parcel in) {
            return NearbyPageType.valueOf(in.readString());
        }

        @Override
        public NearbyPageType[] newArray(int size) {
            return new NearbyPageType[size];
        }
    };

    private volatile String enterFrom;

    /** The enter_from of this page's events, or null when the page set none. */
    public String getEnterFrom() {
        return enterFrom;
    }

    public void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
