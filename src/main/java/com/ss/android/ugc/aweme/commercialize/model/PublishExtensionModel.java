/*
 * Turns a JSON publish extension string into a mutable bean with plain getters and setters.
 * fromString parses the text through GsonUtil, filling each field from its @SerializedName key,
 * and it never returns null. It falls back to a fresh model when the text is empty, when the parse
 * yields null or when the JSON cannot be read. Keys absent from the JSON leave a field at its Java
 * default (null, 0 or false), so a fallback model reads like one parsed from {}. Callers then read
 * or overwrite single fields through the accessors, and nothing here validates fields or links
 * them to each other.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.utils.GsonUtil;

import java.util.Map;

/**
 * The publish extension that an outside caller (open SDK, schema) hands to the creation tools as a JSON
 * string: the anchor, mission, national task, star-atlas, marketing tools and seeding data of the publish.
 */
public class PublishExtensionModel {
    @SerializedName("related_hot_sentence")
    private String relatedHotSentence;
    @SerializedName("sentence_id")
    private String sentenceId;
    @SerializedName("anchor_id")
    private String anchorId;
    @SerializedName("anchor_content")
    private String anchorContent;
    /**
     * This field is an int, so a value that is not a whole number (such as 1.5 or a word) fails
     * the whole parse, and fromString then returns an empty model that loses every other field of
     * that extension too.
     */
    @SerializedName("anchor_business_type")
    private int anchorBusinessType;
    @SerializedName("anchor_icon")
    private String anchorIcon;
    @SerializedName("anchor_tag")
    private String anchorTag;
    @SerializedName("anchor_title")
    private String anchorTitle;
    @SerializedName("mp_url")
    private String mpUrl;
    @SerializedName("open_url")
    private String openUrl;
    /**
     * The same rule holds as for anchor_business_type: an absent key gives 0, and a non-numeric
     * value empties the whole model.
     */
    @SerializedName("source")
    private int source;
    @SerializedName("web_url")
    private String webUrl;
    /**
     * This is held as a String, so a JSON string, number or boolean fits, but a nested JSON object
     * here fails the parse, and structured data must arrive already encoded as a string.
     */
    @SerializedName("mission_extra")
    private String missionExtra;
    @SerializedName("mission_id")
    private String missionId;
    @SerializedName("mission_name")
    private String missionName;
    @SerializedName("mission_type")
    private String missionType;
    /**
     * An absent key gives false, so an extension that omits this flag behaves like one that sends
     * false.
     */
    @SerializedName("exclude_custom_sticker_entrance")
    private boolean excludeCustomStickerEntrance;
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("national_task_enter_from")
    private String nationalTaskEnterFrom;
    @SerializedName("commerce_challenge_with_national_task")
    private boolean commerceChallengeWithNationalTask;
    @SerializedName("national_task_extra")
    private String nationalTaskExtra;
    @SerializedName("outer_star_atlas")
    private String outerStarAtlas;
    @SerializedName("star_atlas_info")
    private String starAtlasInfo;
    @SerializedName("star_atlas_extra")
    private String starAtlasExtra;
    @SerializedName("avatar_decoration_id")
    private String avatarDecorationId;
    @SerializedName("enterprise_marketing_tools_data")
    private String enterpriseMarketingToolsData;
    @SerializedName("seed_id")
    private String seedId;
    @SerializedName("seed_name")
    private String seedName;
    @SerializedName("refer_seed_id")
    private String referSeedId;
    @SerializedName("refer_seed_name")
    private String referSeedName;
    /**
     * This is an int like source, so it is 0 when absent and a non-numeric value empties the whole
     * model.
     */
    @SerializedName("data_type")
    private int dataType;
    /**
     * This takes any JSON object, and its values arrive as Gson's generic types (nested maps,
     * lists, strings, numbers, booleans), so readers must check types before casting; it is null,
     * not an empty map, when the key is absent.
     */
    @SerializedName("extra_data")
    private Map<String, Object> extraData;

    /** The model of a publish extension string; empty or unreadable text gives an empty model. */
    public static PublishExtensionModel fromString(String extension) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the parser.
        if (!TextUtils.isEmpty(extension)) {
            // Only JsonParseException and its subclasses, such as JsonSyntaxException, are
            // swallowed; any other runtime exception from the parse reaches the caller.
            try {
                PublishExtensionModel model = GsonUtil.fromJson(extension, PublishExtensionModel.class);
                // The parse can yield null without throwing, for example when the text is the JSON
                // literal null, and that case also falls through to the empty model.
                if (model != null) {
                    return model;
                }
            } catch (JsonParseException ignored) {
                // not an extension: an empty one
            }
        }
        // Each call builds a fresh model, so a caller that edits the result through the setters
        // changes no shared state.
        return new PublishExtensionModel();
    }

    /**
     * These accessors do no checks: getters return what was parsed or last set, and setters accept
     * null and overwrite without validation.
     */
    public String getRelatedHotSentence() { return relatedHotSentence; }
    public void setRelatedHotSentence(String relatedHotSentence) { this.relatedHotSentence = relatedHotSentence; }
    public String getSentenceId() { return sentenceId; }
    public void setSentenceId(String sentenceId) { this.sentenceId = sentenceId; }
    public String getAnchorId() { return anchorId; }
    public void setAnchorId(String anchorId) { this.anchorId = anchorId; }
    public String getAnchorContent() { return anchorContent; }
    public void setAnchorContent(String anchorContent) { this.anchorContent = anchorContent; }
    public int getAnchorBusinessType() { return anchorBusinessType; }
    public void setAnchorBusinessType(int anchorBusinessType) { this.anchorBusinessType = anchorBusinessType; }
    public String getAnchorIcon() { return anchorIcon; }
    public void setAnchorIcon(String anchorIcon) { this.anchorIcon = anchorIcon; }
    public String getAnchorTag() { return anchorTag; }
    public void setAnchorTag(String anchorTag) { this.anchorTag = anchorTag; }
    public String getAnchorTitle() { return anchorTitle; }
    public void setAnchorTitle(String anchorTitle) { this.anchorTitle = anchorTitle; }
    public String getMpUrl() { return mpUrl; }
    public void setMpUrl(String mpUrl) { this.mpUrl = mpUrl; }
    public String getOpenUrl() { return openUrl; }
    public void setOpenUrl(String openUrl) { this.openUrl = openUrl; }
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public String getWebUrl() { return webUrl; }
    public void setWebUrl(String webUrl) { this.webUrl = webUrl; }
    public String getMissionExtra() { return missionExtra; }
    public void setMissionExtra(String missionExtra) { this.missionExtra = missionExtra; }
    public String getMissionId() { return missionId; }
    public void setMissionId(String missionId) { this.missionId = missionId; }
    public String getMissionName() { return missionName; }
    public void setMissionName(String missionName) { this.missionName = missionName; }
    public String getMissionType() { return missionType; }
    public void setMissionType(String missionType) { this.missionType = missionType; }
    public boolean getExcludeCustomStickerEntrance() { return excludeCustomStickerEntrance; }
    public void setExcludeCustomStickerEntrance(boolean excludeCustomStickerEntrance) { this.excludeCustomStickerEntrance = excludeCustomStickerEntrance; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getNationalTaskEnterFrom() { return nationalTaskEnterFrom; }
    public void setNationalTaskEnterFrom(String nationalTaskEnterFrom) { this.nationalTaskEnterFrom = nationalTaskEnterFrom; }
    public boolean getCommerceChallengeWithNationalTask() { return commerceChallengeWithNationalTask; }
    public void setCommerceChallengeWithNationalTask(boolean commerceChallengeWithNationalTask) { this.commerceChallengeWithNationalTask = commerceChallengeWithNationalTask; }
    public String getNationalTaskExtra() { return nationalTaskExtra; }
    public void setNationalTaskExtra(String nationalTaskExtra) { this.nationalTaskExtra = nationalTaskExtra; }
    public String getOuterStarAtlas() { return outerStarAtlas; }
    public void setOuterStarAtlas(String outerStarAtlas) { this.outerStarAtlas = outerStarAtlas; }
    public String getStarAtlasInfo() { return starAtlasInfo; }
    public void setStarAtlasInfo(String starAtlasInfo) { this.starAtlasInfo = starAtlasInfo; }
    public String getStarAtlasExtra() { return starAtlasExtra; }
    public void setStarAtlasExtra(String starAtlasExtra) { this.starAtlasExtra = starAtlasExtra; }
    public String getAvatarDecorationId() { return avatarDecorationId; }
    public void setAvatarDecorationId(String avatarDecorationId) { this.avatarDecorationId = avatarDecorationId; }
    public String getEnterpriseMarketingToolsData() { return enterpriseMarketingToolsData; }
    public void setEnterpriseMarketingToolsData(String enterpriseMarketingToolsData) { this.enterpriseMarketingToolsData = enterpriseMarketingToolsData; }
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
    public Map<String, Object> getExtraData() { return extraData; }
    public void setExtraData(Map<String, Object> extraData) { this.extraData = extraData; }
}
