/*
 * Extends EmojiResult with the emojis added in a batch, a creation status code and per-item
 * failure codes.
 */
package com.ss.android.ugc.aweme.emoji.bean;

import com.ss.android.ugc.aweme.emoji.model.Emoji;

import java.util.ArrayList;
import java.util.List;

public final class EmojiBatchAddResult extends EmojiResult {

    public ArrayList<Emoji> addModelList = new ArrayList<>();

    /**
     * Starts at -1 until a status is assigned.
     */
    public int createStatusCode = -1;

    /**
     * Null until assigned, unlike addModelList, which starts empty, so check it before iterating.
     */
    public List<Integer> failedItemCodes;

    public final ArrayList<Emoji> getAddModelList() {
        return this.addModelList;
    }

    public final int getCreateStatusCode() {
        return this.createStatusCode;
    }

    public final List<Integer> getFailedItemCodes() {
        return this.failedItemCodes;
    }
}
