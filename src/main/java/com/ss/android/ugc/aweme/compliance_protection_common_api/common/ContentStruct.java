/*
 * JSON-mapped content block holding an optional image, a text string and a list of links, readable
 * through getters and serializable as a whole.
 */
package com.ss.android.ugc.aweme.compliance_protection_common_api.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ContentStruct implements Serializable {
    /**
     * Maps the JSON key "image"; it is the only field that is not final, so it can be reassigned
     * after construction.
     */
    @SerializedName("image")
    public ImageInfoStruct iconUrl;
    @SerializedName("text")
    public final String text;
    @SerializedName("links")
    public final List<LinkStruct> links;

    public final ImageInfoStruct getIconUrl() {
        return this.iconUrl;
    }

    public final List<LinkStruct> getLinks() {
        return this.links;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The no-arg constructor leaves text empty, links an empty list and iconUrl null until
     * something assigns it.
     */
    public ContentStruct() {
        this.text = "";
        this.links = new ArrayList();
    }
}
