package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/** A feed item's POI business card: its Lynx struct. */
public class PoiBizStruct implements Serializable {
    public PoiLynxStruct lynxStruct;

    public void setLynxStruct(PoiLynxStruct lynxStruct) {
        this.lynxStruct = lynxStruct;
    }
}
