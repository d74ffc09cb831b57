/*
 * A Gson-mapped record with a single uri and a list of URLs; getUrlList returns the stored list
 * itself, which may be null.
 */
package com.ss.android.mannor.method;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UrlModel implements Serializable {

    @SerializedName("uri")
    public String uri;

    @SerializedName("url_list")
    public List<String> urlList;

    public final List<String> getUrlList() {
        return this.urlList;
    }
}
