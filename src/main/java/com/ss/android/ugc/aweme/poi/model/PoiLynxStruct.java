package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/** A POI Lynx card and the extra data it is shown with. */
public class PoiLynxStruct implements Serializable {
    public String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
