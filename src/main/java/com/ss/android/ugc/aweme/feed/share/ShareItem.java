package com.ss.android.ugc.aweme.feed.share;

/** A share target: its platform key ("weixin", "qq") and the package of its app. */
public class ShareItem {
    public final String platform;
    public final String packageName;

    public ShareItem(String platform, String packageName) {
        this.platform = platform;
        this.packageName = packageName;
    }
}
