/*
 * Gson-mapped holder for the materials bound to a video: challenge names, music, stickers, sticker
 * texts, mentioned users, mv ids and type, a duet id, and optional-material codes. Each field maps
 * to a snake_case JSON key through SerializedName. Renaming a Java field does not change the JSON,
 * but editing an annotation does. musicIds, duetId, mvType and stickerTexts have setters only.
 */
package com.ss.android.ugc.aweme.shortvideo.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.discover.model.TaskMentionedUser;
import com.ss.android.ugc.aweme.shortvideo.AVMusic;

import java.util.List;

public final class VideoBindMaterial {
    @SerializedName("challenge_names")
    public List<String> challengeNames;
    @SerializedName("connect_music")
    public List<? extends AVMusic> connectMusic;
    @SerializedName("duet_id")
    public String duetId;
    @SerializedName("mentioned_users")
    public List<? extends TaskMentionedUser> mentionedUsers;
    @SerializedName("mv_ids")
    public List<String> mvIds;
    @SerializedName("mv_type")
    public Integer mvType;
    @SerializedName("music_ids")
    public List<String> musicIds;
    /**
     * Integer codes, the same shape as the optional-materials list that AVNationalTaskTips checks
     * with listContainsValue.
     */
    @SerializedName("optional_materials")
    public List<Integer> optionalMaterials;
    @SerializedName("sticker_ids")
    public List<String> stickerIds;
    /**
     * A single sticker text under its own key, separate from the sticker_texts list below.
     */
    @SerializedName("sticker_text")
    public String stickerText;
    @SerializedName("sticker_texts")
    public List<String> stickerTexts;

    public final List<Integer> getOptionalMaterials() {
        return this.optionalMaterials;
    }

    public final String getStickerText() {
        return this.stickerText;
    }

    public final List<String> getChallengeNames() {
        return this.challengeNames;
    }

    /**
     * Unchecked cast from the wildcard type to the exact list type. The same list object is
     * returned, so callers that modify it change this model.
     */
    public final List<AVMusic> getConnectMusic() {
        return (List<AVMusic>) this.connectMusic;
    }

    public final List<TaskMentionedUser> getMentionedUsers() {
        return (List<TaskMentionedUser>) this.mentionedUsers;
    }

    public final List<String> getMvIds() {
        return this.mvIds;
    }

    public final List<String> getStickerIds() {
        return this.stickerIds;
    }

    /**
     * Accepts lists of any AVMusic subtype, which is why the getter has to cast.
     */
    public final void setConnectMusic(List<? extends AVMusic> list) {
        this.connectMusic = list;
    }

    public final void setMvType(Integer num) {
        this.mvType = num;
    }

    public final void setOptionalMaterials(List<Integer> list) {
        this.optionalMaterials = list;
    }

    public final void setStickerText(String str) {
        this.stickerText = str;
    }

    public final void setChallengeNames(List<String> list) {
        this.challengeNames = list;
    }

    public final void setDuetId(String str) {
        this.duetId = str;
    }

    public final void setMentionedUsers(List<? extends TaskMentionedUser> list) {
        this.mentionedUsers = list;
    }

    public final void setMusicIds(List<String> list) {
        this.musicIds = list;
    }

    public final void setMvIds(List<String> list) {
        this.mvIds = list;
    }

    public final void setStickerIds(List<String> list) {
        this.stickerIds = list;
    }

    /**
     * Writes the sticker_texts list; setStickerText writes the single sticker_text value.
     */
    public final void setStickerTextList(List<String> list) {
        this.stickerTexts = list;
    }
}
