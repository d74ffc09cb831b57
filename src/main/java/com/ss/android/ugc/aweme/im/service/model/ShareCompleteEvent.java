package com.ss.android.ugc.aweme.im.service.model;

/** An item was shared (sent on the app's event bus): the item's id. */
public class ShareCompleteEvent {
    public final String aid;

    public ShareCompleteEvent(String aid) {
        this.aid = aid;
    }
}
