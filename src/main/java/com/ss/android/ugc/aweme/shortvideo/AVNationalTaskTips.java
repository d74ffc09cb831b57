/*
 * Holds the materials a task asks a new video to use, and one "already warned" flag per material
 * kind. The constructor sets a kind's flag when the task supplies nothing of that kind, or when
 * that kind's code appears in the optional-materials list. So only kinds that are present and not
 * listed start unwarned. Callers later set the other flags through the setters; the mv flag is
 * final and has no setter.
 */
package com.ss.android.ugc.aweme.shortvideo;

import android.text.TextUtils;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.ugc.aweme.discover.model.TaskMentionedUser;
import com.ss.android.ugc.aweme.music.model.Music;

import java.util.List;

public class AVNationalTaskTips {
    public final AVMusic avMusic;
    public final List<String> challengeNames;
    public final String stickerId;
    public final String stickerText;
    public final String taskId;
    public final List<TaskMentionedUser> taskMentionedUsers;
    /**
     * Not assigned in this class, so it reads 0 unless the field is written directly.
     */
    public int businessType;
    public boolean hasWarnedHashTag;
    public boolean hasWarnedMusic;
    public final boolean hasWarnedMv;
    public boolean hasWarnedSticker;
    public boolean hasWarnedStickerText;
    public boolean hasWarnedUser;
    public final Music music;
    /**
     * Stays null until setMusicPath is called; the constructor does not set it.
     */
    public String musicPath;

    public AVMusic getAvMusic() {
        return this.avMusic;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public List<String> getChallengeNames() {
        return this.challengeNames;
    }

    public Music getMusic() {
        return this.music;
    }

    public String getMusicPath() {
        return this.musicPath;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public String getStickerText() {
        return this.stickerText;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public List<TaskMentionedUser> getTaskMentionedUsers() {
        return this.taskMentionedUsers;
    }

    public boolean isHasWarnedHashTag() {
        return this.hasWarnedHashTag;
    }

    public boolean isHasWarnedMusic() {
        return this.hasWarnedMusic;
    }

    public boolean isHasWarnedMv() {
        return this.hasWarnedMv;
    }

    public boolean isHasWarnedSticker() {
        return this.hasWarnedSticker;
    }

    public boolean isHasWarnedStickerText() {
        return this.hasWarnedStickerText;
    }

    public boolean isHasWarnedUser() {
        return this.hasWarnedUser;
    }

    public void setHasWarnedHashTag(boolean warned) {
        this.hasWarnedHashTag = warned;
    }

    public void setHasWarnedMusic(boolean warned) {
        this.hasWarnedMusic = warned;
    }

    public void setHasWarnedSticker(boolean warned) {
        this.hasWarnedSticker = warned;
    }

    public void setHasWarnedStickerText(boolean warned) {
        this.hasWarnedStickerText = warned;
    }

    public void setHasWarnedUser(boolean warned) {
        this.hasWarnedUser = warned;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    /**
     * Walks the raw list and casts each element to Integer, skipping null entries; a null list
     * returns false. Example: value 3 with [2, null, 3] returns true on the third element. A
     * non-Integer element would throw ClassCastException.
     */
    public static boolean listContainsValue(int value, List list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Integer num = (Integer) list.get(i);
                if (num != null && num.intValue() == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public AVNationalTaskTips(String taskId, String stickerId, Music music, AVMusic avMusic, String mvId, String stickerText, List<String> challengeNames, List<TaskMentionedUser> taskMentionedUsers, List<Integer> optionalMaterials) {
        this.taskId = taskId;
        this.stickerId = stickerId;
        this.music = music;
        this.avMusic = avMusic;
        this.stickerText = stickerText;
        this.challengeNames = challengeNames;
        this.taskMentionedUsers = taskMentionedUsers;
        // Codes per kind: 2 hashtags, 3 music, 4 sticker, 5 mv, 7 mentioned users, 9 sticker text.
        // Example: stickerId "s1" with codes [3] gives false, so the sticker warning is still
        // pending, while an empty stickerId gives true.
        this.hasWarnedSticker = TextUtils.isEmpty(stickerId) || listContainsValue(4, optionalMaterials);
        // Music counts as absent only when both the Music and the AVMusic are null.
        this.hasWarnedMusic = (music == null && avMusic == null) || listContainsValue(3, optionalMaterials);
        // mvId feeds only this flag and is not stored.
        this.hasWarnedMv = TextUtils.isEmpty(mvId) || listContainsValue(5, optionalMaterials);
        this.hasWarnedStickerText = TextUtils.isEmpty(stickerText) || listContainsValue(9, optionalMaterials);
        this.hasWarnedHashTag = CollectionUtils.isEmpty(challengeNames) || listContainsValue(2, optionalMaterials);
        this.hasWarnedUser = CollectionUtils.isEmpty(taskMentionedUsers) || listContainsValue(7, optionalMaterials);
    }
}
