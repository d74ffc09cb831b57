package com.ss.android.ugc.aweme.base;

import com.bytedance.lighten.core.converter.BaseImageUrlModel;

import java.util.List;

/** An image's mirror urls (from a {@code UrlModel}) with its cache key, as the image loader takes them. */
public class ImageUrlModel extends BaseImageUrlModel {
    private final String uri;

    public ImageUrlModel(String uri, List<String> urls) {
        super(urls);
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
