package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The splash ad that a feed item continues (the splash's landing video): its splash ad id and how
 * long it stays valid. Cleared once the splash hand-over is done.
 */
public class AwemeSplashInfo implements Serializable {
    @SerializedName("splash_id")
    public String splashId;
    /** When the splash hand-over ends, in ms since the epoch; 0 for no end. */
    @SerializedName("expire_time")
    public long expireTime;
    /** For a raw ad's splash: the splash's own url (empty when it has none). */
    public String splashUrl;
    /** For a raw ad's splash: its kind (1 for a splash that hands over to the feed item). */
    public int splashType;
    /** For a raw ad's splash: whether the splash has finished showing. */
    public boolean isSplashEnded;

    /** Valid while it names a splash ad and has not expired. */
    public boolean isValid() {
        if (splashId == null || splashId.isEmpty()) {
            return false;
        }
        return expireTime == 0 || System.currentTimeMillis() < expireTime;
    }

    /** Forgets the splash ad: the item plays on as a plain feed item. */
    public void clear() {
        splashId = null;
        expireTime = 0;
    }
}
