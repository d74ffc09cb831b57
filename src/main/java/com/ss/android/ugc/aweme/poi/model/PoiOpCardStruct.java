package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/** A POI operation card of the nearby feed: where it goes. */
public class PoiOpCardStruct implements Serializable {
    public long position;

    public long getPosition() {
        return position;
    }
}
