package com.ss.android.ugc.aweme.im.service.model;

/** What the relation (share-to-contact) panel reports when it closes: whether the share went out. */
public class RelationPanelData {
    public static final int SHARE_STATUS_NONE = 0;
    public static final int SHARE_STATUS_SUCCESS = 1;
    public static final int SHARE_STATUS_FAILED = 2;

    private final int shareStatus;
    private final String extra;

    public RelationPanelData(int shareStatus, String extra) {
        this.shareStatus = shareStatus;
        this.extra = extra;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public String getExtra() {
        return extra;
    }
}
