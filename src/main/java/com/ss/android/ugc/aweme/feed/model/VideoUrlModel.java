package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;

/** A video's play address: a url model that the player plays. */
public class VideoUrlModel extends UrlModel {
    /** The id of the item whose video this is. */
    public String sourceId;

    public VideoUrlModel() {
    }

    /** A copy of a plain address. */
    public VideoUrlModel(UrlModel from) {
        super(from.uri, from.urlList == null ? null : new ArrayList<>(from.urlList));
        this.width = from.width;
        this.height = from.height;
        this.urlKey = from.urlKey;
    }
}
