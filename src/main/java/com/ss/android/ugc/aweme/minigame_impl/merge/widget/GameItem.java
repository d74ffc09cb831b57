/*
 * Gson model of one game entry, Serializable so it can be passed whole. Each field maps to the
 * JSON key in its annotation.
 */
package com.ss.android.ugc.aweme.minigame_impl.merge.widget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GameItem implements Serializable {
    @SerializedName("game_type")
    public int gameType = -1;
    @SerializedName("icon")
    public String gameIcon;
    @SerializedName("id")
    public String mpId;
    @SerializedName("name")
    public String mpName;
    @SerializedName("round_icon")
    public String roundIcon;
    @SerializedName("schema")
    public String schema;
    @SerializedName("summary")
    public String summary;
    @SerializedName("ttid")
    public long ttId;
}
