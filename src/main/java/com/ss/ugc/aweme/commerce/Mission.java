/*
 * Holds one mission's id, name, type, extra data and sticker-entrance flag, which Gson fills from
 * the JSON keys named in each @SerializedName. The getters and setters read and write those fields
 * directly.
 */
package com.ss.ugc.aweme.commerce;

import com.google.gson.annotations.SerializedName;

/** The mission (task) a published item takes part in. */
public class Mission {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("mission_extra")
    private String missionExtra;
    /**
     * Stays false when the JSON has no such key, since a boolean field starts false.
     */
    @SerializedName("exclude_custom_sticker_entrance")
    private boolean excludeCustomStickerEntrance;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMissionExtra() { return missionExtra; }
    public void setMissionExtra(String missionExtra) { this.missionExtra = missionExtra; }
    public boolean getExcludeCustomStickerEntrance() { return excludeCustomStickerEntrance; }
    public void setExcludeCustomStickerEntrance(boolean exclude) { this.excludeCustomStickerEntrance = exclude; }

    /** Whether the mission hides the camera's custom sticker entrance. */
    public boolean shouldExcludeCustomStickerEntrance() {
        // Reads the same field as getExcludeCustomStickerEntrance, so the two always agree.
        return excludeCustomStickerEntrance;
    }
}
