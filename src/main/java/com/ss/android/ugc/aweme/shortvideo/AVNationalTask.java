/*
 * Holds one national task as Gson maps it from JSON: each field binds to the key in its
 * SerializedName, so a Java field can be renamed freely but changing an annotation's value breaks
 * the mapping. Keys missing from the JSON leave fields null, and the accessors pass values through
 * unchanged.
 */
package com.ss.android.ugc.aweme.shortvideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A national task (mission) that a shoot takes part in. */
public class AVNationalTask {
    @SerializedName("id")
    private String id;
    @SerializedName("mission_name")
    private String missionName;
    @SerializedName("mission_type")
    private String missionType;
    @SerializedName("task_type")
    private String taskType;
    @SerializedName("star_atlas_extra")
    private String starAtlasExtra;
    /**
     * Null, not an empty list, when the JSON has no sticker_ids key.
     */
    @SerializedName("sticker_ids")
    private List<String> stickerIds;
    /**
     * Filled as a nested object through TaskAnchorInfo's own SerializedName keys.
     */
    @SerializedName("anchor")
    private TaskAnchorInfo anchor;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMissionName() { return missionName; }
    public void setMissionName(String missionName) { this.missionName = missionName; }
    public String getMissionType() { return missionType; }
    public void setMissionType(String missionType) { this.missionType = missionType; }
    public String getTaskType() { return taskType; }
    public void setTaskType(String taskType) { this.taskType = taskType; }
    public String getStarAtlasExtra() { return starAtlasExtra; }
    public void setStarAtlasExtra(String starAtlasExtra) { this.starAtlasExtra = starAtlasExtra; }
    public List<String> getStickerIds() { return stickerIds; }
    public void setStickerIds(List<String> stickerIds) { this.stickerIds = stickerIds; }
    public TaskAnchorInfo getAnchor() { return anchor; }
    public void setAnchor(TaskAnchorInfo anchor) { this.anchor = anchor; }
}
