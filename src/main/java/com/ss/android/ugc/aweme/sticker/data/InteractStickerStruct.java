package com.ss.android.ugc.aweme.sticker.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An interactive sticker on an item (a vote, a mention, a live notice ...): its type, place and data. */
public class InteractStickerStruct implements Serializable {
    @SerializedName("type")
    public int type;
    @SerializedName("index")
    public int index;
    /** The sticker's place, as JSON of {@link NormalTrackTimeStamp}s. */
    @SerializedName("track_info")
    public String trackInfo;
    @SerializedName("attr")
    public String attr;
    /** 1: on the whole item, 2: on one image of a photo post ({@link #imageIndex}). */
    @SerializedName("clip_scope")
    public int clipScope;
    @SerializedName("image_index")
    public Integer imageIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getTrackInfo() {
        return trackInfo;
    }

    public String getAttr() {
        return attr;
    }

    public int getClipScope() {
        return clipScope;
    }

    public Integer getImageIndex() {
        return imageIndex;
    }
}
