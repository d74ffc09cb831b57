package com.ss.android.ugc.aweme.discover.model.commodity.select;

/** An image of a filter entry's style, by its url. */
public class SelectImage {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
