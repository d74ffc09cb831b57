package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/** How a POI is shared: its share link. */
public class PoiShareInfo implements Serializable {
    public String shareUrl;
}
