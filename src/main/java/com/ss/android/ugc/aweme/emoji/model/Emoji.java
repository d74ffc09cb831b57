/*
 * Gson fills one emoji from JSON, putting each key named by SerializedName into its public field.
 * The getters return those fields unchanged, and Serializable lets the whole object go through
 * Java serialization.
 */
package com.ss.android.ugc.aweme.emoji.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** An emoji or sticker: its id, text code ("[smile]"), picture and size. */
public class Emoji implements Serializable {
    @SerializedName("id")
    public long id;
    @SerializedName("display_name")
    public String displayName;
    /**
     * The picture URL models stay null when the JSON lacks their keys.
     */
    @SerializedName("static_url")
    public UrlModel staticUrl;
    @SerializedName("animate_url")
    public UrlModel animateUrl;
    /**
     * Missing sizes stay 0, the default of an int field that Gson leaves unset.
     */
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public UrlModel getStaticUrl() {
        return staticUrl;
    }

    public UrlModel getAnimateUrl() {
        return animateUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
