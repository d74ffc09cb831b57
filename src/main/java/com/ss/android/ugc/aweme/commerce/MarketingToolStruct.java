/*
 * Gson-mapped holder of a marketing tool's publish data, menu key and link type. Only the publish
 * data has a setter, so the other two are set only by parsing.
 */
package com.ss.android.ugc.aweme.commerce;

import com.google.gson.annotations.SerializedName;

/** An enterprise marketing tool chosen for a publish. */
public class MarketingToolStruct {
    @SerializedName("post_aweme_data")
    private String postAwemeData;
    @SerializedName("menu_key")
    private String menuKey;
    /**
     * The boxed Integer lets an absent link_type stay null instead of reading as 0.
     */
    @SerializedName("link_type")
    private Integer linkType;

    public String getPostAwemeData() { return postAwemeData; }
    public void setPostAwemeData(String postAwemeData) { this.postAwemeData = postAwemeData; }
    public String getMenuKey() { return menuKey; }
    public Integer getLinkType() { return linkType; }
}
