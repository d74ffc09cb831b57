package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** One image of an image post, in its large and thumbnail sizes. */
public class ImageInfo implements Serializable {
    public UrlModel labelLarge;
    public UrlModel labelThumb;
}
