package com.ss.android.ugc.aweme.commerce;

import com.google.gson.annotations.SerializedName;

/** An enterprise marketing tool chosen for a publish. */
public class MarketingToolStruct {
    @SerializedName("post_aweme_data")
    private String postAwemeData;

    public String getPostAwemeData() { return postAwemeData; }
    public void setPostAwemeData(String postAwemeData) { this.postAwemeData = postAwemeData; }
}
