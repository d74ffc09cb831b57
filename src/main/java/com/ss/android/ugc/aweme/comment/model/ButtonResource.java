/*
 * Plain Gson-mapped holder for a button's name, integer position and URL, read from JSON.
 */
package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;

public final class ButtonResource {
    @SerializedName("button_name")
    public String buttonName;
    @SerializedName("button_pos")
    public int buttonPos;
    @SerializedName("button_url")
    public String buttonUrl;
}
