package com.ss.android.ugc.aweme.commercialize.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.model.AdQpons;

import java.io.Serializable;
import java.util.List;

/** The search-result part of an ad: the coupons it offers. */
public class SearchData implements Serializable {
    @SerializedName("qpons")
    public List<AdQpons> qpons;

    public List<AdQpons> getQpons() {
        return qpons;
    }
}
