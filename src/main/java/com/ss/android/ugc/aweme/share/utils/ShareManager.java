package com.ss.android.ugc.aweme.share.utils;

import com.ss.android.ugc.aweme.feed.share.ShareItem;

/** The share targets, by platform key. */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager inst() {
        return INSTANCE;
    }

    /** The target of "weixin" or "qq"; null for any other platform. */
    public ShareItem getShareItem(String platform) {
        if ("weixin".equals(platform)) {
            return new ShareItem(platform, "com.tencent.mm");
        }
        return "qq".equals(platform) ? new ShareItem(platform, "com.tencent.mobileqq") : null;
    }
}
