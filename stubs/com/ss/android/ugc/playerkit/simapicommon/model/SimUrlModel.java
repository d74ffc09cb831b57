/*
 * Stand-in for the player kit's simple url model: a media file by its uri, url key, the urls it is
 * served from and its size in px.
 */
package com.ss.android.ugc.playerkit.simapicommon.model;

import java.util.ArrayList;
import java.util.List;

public class SimUrlModel {
    private String uri;
    private String urlKey;
    private List<String> urlList = new ArrayList<>();
    private int width;
    private int height;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList == null ? new ArrayList<>() : urlList;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
