package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A coupon that a search ad offers: its title and subtitle. */
public class AdQpons implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
