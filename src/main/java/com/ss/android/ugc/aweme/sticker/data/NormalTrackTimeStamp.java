package com.ss.android.ugc.aweme.sticker.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a sticker sits on its media: its centre (x, y) and size as fractions of the media, and the
 * media's size it was placed on.
 */
public class NormalTrackTimeStamp implements Serializable {
    @SerializedName("x")
    public float x;
    @SerializedName("y")
    public float y;
    @SerializedName("w")
    public float width;
    @SerializedName("h")
    public float height;
    @SerializedName("r")
    public float rotation;
    @SerializedName("s")
    public float scale = 1f;
    @SerializedName("global_width")
    public float globalWidth;
    @SerializedName("global_height")
    public float globalHeight;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public float getGlobalWidth() {
        return globalWidth;
    }

    public float getGlobalHeight() {
        return globalHeight;
    }
}
