package com.ss.android.ugc.aweme.feed.model.live;

import android.os.Parcel;
import android.os.Parcelable;

/** The ticket session of a paid replay. Its fields come from the server and are not known here. */
public class TicketData implements Parcelable {
    public static final Creator<TicketData> CREATOR = new Creator<TicketData>() {
        @Override
        public TicketData createFromParcel(Parcel source) {
            return new TicketData();
        }

        @Override
        public TicketData[] newArray(int size) {
            return new TicketData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
