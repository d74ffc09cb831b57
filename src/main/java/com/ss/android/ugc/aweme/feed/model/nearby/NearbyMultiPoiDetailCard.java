package com.ss.android.ugc.aweme.feed.model.nearby;

import java.io.Serializable;

/** A multi-POI nearby card: its titles, id and how it is drawn (a CardRenderMode's number). */
public class NearbyMultiPoiDetailCard implements Serializable {
    public String mainTitle;
    public String mainTitleSuffix;
    public String subTitle;
    public String poiCardId;
    public int renderMode;

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMainTitleSuffix() {
        return mainTitleSuffix;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPoiCardId() {
        return poiCardId;
    }

    public int getRenderMode() {
        return renderMode;
    }
}
