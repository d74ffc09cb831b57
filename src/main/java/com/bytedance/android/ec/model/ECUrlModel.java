package com.bytedance.android.ec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one e-commerce image: its uri, the addresses it is served from, and its size.
 */
public class ECUrlModel implements Serializable {
    @SerializedName("uri")
    public String uri;

    @SerializedName("url_list")
    public List<String> urlList;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    public String getUri() {
        return uri;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
