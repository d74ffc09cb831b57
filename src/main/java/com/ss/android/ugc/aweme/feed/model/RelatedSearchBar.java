package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/**
 * The related-search bar a feed item carries: its guide text and query word, the query's id, an
 * icon, and where a click goes (jump type 0 opens {@link #schema}, 1 searches the query word).
 */
public class RelatedSearchBar implements Serializable {
    @SerializedName("guide_text")
    public String guideText;
    @SerializedName("query_word")
    public String queryWord;
    @SerializedName("query_id")
    public String queryId;
    @SerializedName("icon")
    public UrlModel icon;
    @SerializedName("jump_type")
    public int jumpType;
    @SerializedName("schema")
    public String schema;
}
