package com.ss.android.ugc.aweme.feed.model.poi;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** One recommendation line of a nearby shop card: its icon and text. */
public class FeedShopRecommendStruct implements Serializable {
    public UrlModel icon;
    public String text;
}
