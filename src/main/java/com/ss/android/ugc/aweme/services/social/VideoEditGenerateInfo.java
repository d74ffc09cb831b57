/*
 * Holds an initially empty sticker list that callers fill through the list returned by
 * getStickerList, since only the reference is final. getMusic and getLyricEffect always return
 * null.
 */
package com.ss.android.ugc.aweme.services.social;

import com.ss.android.ugc.aweme.challenge.ChallengeCenter;
import com.ss.android.ugc.aweme.editSticker.model.StickerItemModel;
import com.ss.android.ugc.aweme.music.model.Music;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.ArrayList;

public final class VideoEditGenerateInfo {
    public final ArrayList<StickerItemModel> stickerList = new ArrayList<>();

    public final ArrayList<StickerItemModel> getStickerList() {
        return this.stickerList;
    }

    public VideoEditGenerateInfo() {
        // The created challenge center is not kept.
        new ChallengeCenter(null, null, 3, null);
    }

    public final Music getMusic() {
        return null;
    }

    public final Effect getLyricEffect() {
        return null;
    }
}
