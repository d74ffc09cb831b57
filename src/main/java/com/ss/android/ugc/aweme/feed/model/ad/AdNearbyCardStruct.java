package com.ss.android.ugc.aweme.feed.model.ad;

import java.io.Serializable;

/** The ad card of a nearby feed page: where it goes and its raw ad data (JSON), parsed once it is read. */
public class AdNearbyCardStruct implements Serializable {
    public long position;
    public String rawAdData;
    public NearbyRawAdData parsedRawAdData;

    public long getPosition() {
        return position;
    }

    public String getRawAdData() {
        return rawAdData;
    }

    public void setRawAdData(NearbyRawAdData data) {
        parsedRawAdData = data;
    }
}
