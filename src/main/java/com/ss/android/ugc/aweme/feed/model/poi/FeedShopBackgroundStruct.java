package com.ss.android.ugc.aweme.feed.model.poi;

import java.io.Serializable;

/** The background of the nearby shop card: its type (which look it takes) and its Lynx background's url, if any. */
public class FeedShopBackgroundStruct implements Serializable {
    public Integer backgroundType;
    public String lynxUrl;

    public Integer backgroundType() {
        return backgroundType;
    }
}
