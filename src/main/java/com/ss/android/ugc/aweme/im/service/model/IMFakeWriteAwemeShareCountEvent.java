package com.ss.android.ugc.aweme.im.service.model;

/**
 * An item was shared in a chat before the server counted it (sent on the app's event bus): the
 * item's id, its share count and how much to add to it.
 */
public class IMFakeWriteAwemeShareCountEvent {
    public final String awemeId;
    public final long shareCount;
    public final Long shareDelta;

    public IMFakeWriteAwemeShareCountEvent(String awemeId, long shareCount, Long shareDelta) {
        this.awemeId = awemeId;
        this.shareCount = shareCount;
        this.shareDelta = shareDelta;
    }
}
