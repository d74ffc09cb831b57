/*
 * Holds an item's risk warning text, which Gson fills from the JSON key "content" and getContent
 * returns.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An item's risk warning: its text. */
public class AwemeRiskModel implements Serializable {
    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }
}
