/*
 * Holds a promotion title's name, tags and maximum line count as Gson reads them from JSON.
 */
package com.bytedance.android.ec.model.response;

import X.PromotionTag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PromotionTitle {

    @SerializedName("name")
    public String name;

    @SerializedName("tag")
    public List<PromotionTag> tag;

    /**
     * Gson builds this class through its no-argument constructor, so this initializer runs and
     * max_line stays 1 when the key is missing.
     */
    @SerializedName("max_line")
    public long maxLine = 1L;

    public final String getName() {
        return this.name;
    }

    public final List<PromotionTag> getTag() {
        return this.tag;
    }

    public final long getMaxLine() {
        return this.maxLine;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
