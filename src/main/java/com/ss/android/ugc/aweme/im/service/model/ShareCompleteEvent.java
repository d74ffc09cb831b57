package com.ss.android.ugc.aweme.im.service.model;

/**
 * An item was shared (sent on the app's event bus): the item's id; for a share to a chat, the
 * contact, whether it went out and two texts of the share-complete view (its title and subtitle).
 */
public class ShareCompleteEvent {
    public final String aid;
    public final IMContact contact;
    public final boolean success;
    public final String title;
    public final String subTitle;

    public ShareCompleteEvent(String aid) {
        this.aid = aid;
        this.contact = null;
        this.success = false;
        this.title = "";
        this.subTitle = "";
    }

    public ShareCompleteEvent(IMContact contact, boolean success, String title, String subTitle) {
        this.aid = null;
        this.contact = contact;
        this.success = success;
        this.title = title;
        this.subTitle = subTitle;
    }
}
