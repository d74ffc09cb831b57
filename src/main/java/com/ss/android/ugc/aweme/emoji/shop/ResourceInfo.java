/*
 * Serializable holder that Gson fills from "resource" and "stickers", pairing a Resources object
 * with its sticker list.
 */
package com.ss.android.ugc.aweme.emoji.shop;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.emoji.emojichoose.model.Resources;
import com.ss.android.ugc.aweme.emoji.model.Emoji;

import java.io.Serializable;
import java.util.List;

public final class ResourceInfo implements Serializable {

    /**
     * Casts the List<? extends Emoji> to List<Emoji> without copying, so the caller gets the same
     * list object that setStickers or Gson stored.
     */
    public final List<Emoji> getStickers() {
        return (List<Emoji>) this.stickers;
    }

    @SerializedName(value = "resource")
    public Resources resource;

    @SerializedName(value = "stickers")
    public List<? extends Emoji> stickers;

    public final Resources getResource() {
        return this.resource;
    }

    public final void setResource(Resources resources) {
        this.resource = resources;
    }

    public final void setStickers(List<? extends Emoji> list) {
        this.stickers = list;
    }
}
