/*
 * Holds a generic emoji response: a list, an error message, a status code, a success flag and a
 * total count. Only statusCode has a getter.
 */
package com.ss.android.ugc.aweme.emoji.bean;

import com.ss.android.ugc.aweme.emoji.model.Emoji;

import java.util.List;

public class EmojiResult {

    public final int getStatusCode() {
        return this.statusCode;
    }

    public List<? extends Emoji> emojis;

    public String errorMessage;

    public int statusCode;

    /**
     * Kept apart from statusCode; neither value is derived from the other here.
     */
    public boolean success;

    public int totalCount;
}
