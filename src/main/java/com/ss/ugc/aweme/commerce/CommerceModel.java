/*
 * Holds the commerce data of a publish as a Gson bean: each private field maps to the snake-case
 * key in its annotation, anchor and mission are parsed as nested objects by their own classes'
 * mappings, and the rest are plain values. Keys missing from the JSON leave objects and strings
 * null, dataType 0 and the national-task flag false. The accessors only copy values.
 */
package com.ss.ugc.aweme.commerce;

import com.google.gson.annotations.SerializedName;

/**
 * The commerce data a publish carries: anchor, mission, national task, star-atlas and marketing
 * tools data, seeding and extra data.
 */
public class CommerceModel {
    /**
     * The anchor is a nested JSON object read through Anchor's own key mappings, or null when the
     * key is absent.
     */
    @SerializedName("anchor")
    private Anchor anchor;
    /**
     * The mission is parsed the same way under the mission key, and is null when the key is
     * absent.
     */
    @SerializedName("mission")
    private Mission mission;
    @SerializedName("task_id")
    private String taskId;
    /**
     * The star-atlas values and the other String fields take JSON strings; Gson fails the whole
     * parse if one of these keys holds an object or array, so structured data has to arrive as
     * text.
     */
    @SerializedName("outer_star_atlas")
    private String outerStarAtlas;
    @SerializedName("star_atlas_extra")
    private String starAtlasExtra;
    @SerializedName("star_atlas_info")
    private String starAtlasInfo;
    @SerializedName("enterprise_marketing_tools_data")
    private String enterpriseMarketingToolsData;
    @SerializedName("post_aweme_data")
    private String postAwemeData;
    /**
     * Read from a JSON boolean; absent means false.
     */
    @SerializedName("commerce_challenge_with_national_task")
    private boolean commerceChallengeWithNationalTask;
    @SerializedName("national_task_enter_from")
    private String nationalTaskEnterFrom;
    @SerializedName("national_task_extra")
    private String nationalTaskExtra;
    @SerializedName("related_hot_sentence")
    private String relatedHotSentence;
    @SerializedName("sentence_id")
    private String sentenceId;
    @SerializedName("avatar_decoration_id")
    private String avatarDecorationId;
    @SerializedName("seed_id")
    private String seedId;
    @SerializedName("seed_name")
    private String seedName;
    @SerializedName("refer_seed_id")
    private String referSeedId;
    @SerializedName("refer_seed_name")
    private String referSeedName;
    /**
     * dataType defaults to 0 when the key is missing, so 0 also stands for an absent value.
     */
    @SerializedName("data_type")
    private int dataType;
    /**
     * This is a String field, so the value under extra_data_json is kept as text and has to be
     * parsed by whoever reads it.
     */
    @SerializedName("extra_data_json")
    private String extraDataJson;

    public Anchor getAnchor() { return anchor; }
    public void setAnchor(Anchor anchor) { this.anchor = anchor; }
    public Mission getMission() { return mission; }
    public void setMission(Mission mission) { this.mission = mission; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getOuterStarAtlas() { return outerStarAtlas; }
    public void setOuterStarAtlas(String outerStarAtlas) { this.outerStarAtlas = outerStarAtlas; }
    public String getStarAtlasExtra() { return starAtlasExtra; }
    public void setStarAtlasExtra(String starAtlasExtra) { this.starAtlasExtra = starAtlasExtra; }
    public String getStarAtlasInfo() { return starAtlasInfo; }
    public void setStarAtlasInfo(String starAtlasInfo) { this.starAtlasInfo = starAtlasInfo; }
    public String getEnterpriseMarketingToolsData() { return enterpriseMarketingToolsData; }
    public void setEnterpriseMarketingToolsData(String data) { this.enterpriseMarketingToolsData = data; }
    public String getPostAwemeData() { return postAwemeData; }
    public void setPostAwemeData(String postAwemeData) { this.postAwemeData = postAwemeData; }
    /**
     * The getter uses a get prefix rather than is, so Kotlin callers see it as the property
     * commerceChallengeWithNationalTask.
     */
    public boolean getCommerceChallengeWithNationalTask() { return commerceChallengeWithNationalTask; }
    public void setCommerceChallengeWithNationalTask(boolean value) { this.commerceChallengeWithNationalTask = value; }
    public String getNationalTaskEnterFrom() { return nationalTaskEnterFrom; }
    public void setNationalTaskEnterFrom(String nationalTaskEnterFrom) { this.nationalTaskEnterFrom = nationalTaskEnterFrom; }
    public String getNationalTaskExtra() { return nationalTaskExtra; }
    public void setNationalTaskExtra(String nationalTaskExtra) { this.nationalTaskExtra = nationalTaskExtra; }
    public String getRelatedHotSentence() { return relatedHotSentence; }
    public void setRelatedHotSentence(String relatedHotSentence) { this.relatedHotSentence = relatedHotSentence; }
    public String getSentenceId() { return sentenceId; }
    public void setSentenceId(String sentenceId) { this.sentenceId = sentenceId; }
    public String getAvatarDecorationId() { return avatarDecorationId; }
    public void setAvatarDecorationId(String avatarDecorationId) { this.avatarDecorationId = avatarDecorationId; }
    public String getSeedId() { return seedId; }
    public void setSeedId(String seedId) { this.seedId = seedId; }
    public String getSeedName() { return seedName; }
    public void setSeedName(String seedName) { this.seedName = seedName; }
    public String getReferSeedId() { return referSeedId; }
    public void setReferSeedId(String referSeedId) { this.referSeedId = referSeedId; }
    public String getReferSeedName() { return referSeedName; }
    public void setReferSeedName(String referSeedName) { this.referSeedName = referSeedName; }
    public int getDataType() { return dataType; }
    public void setDataType(int dataType) { this.dataType = dataType; }
    public String getExtraDataJson() { return extraDataJson; }
    public void setExtraDataJson(String extraDataJson) { this.extraDataJson = extraDataJson; }
}
