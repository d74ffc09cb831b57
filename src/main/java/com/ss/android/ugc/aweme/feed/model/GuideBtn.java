/*
 * The guide button of a video (e.g. "reply with a video"): its config names the button's style,
 * and buttons hold the texts it shows.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuideBtn implements Serializable {
    @SerializedName("config")
    public String config;
    @SerializedName("buttons")
    public List<Button> buttons;

    public static class Button implements Serializable {
        @SerializedName("btn_text")
        public String btnText;
        @SerializedName("schema")
        public String schema;
    }
}
