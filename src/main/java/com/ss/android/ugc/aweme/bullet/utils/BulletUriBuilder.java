package com.ss.android.ugc.aweme.bullet.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Turns the old container links ({@code <scheme>://lynxview?channel=..&bundle=..} and
 * {@code <scheme>://webview?url=..}) into the container's current form
 * ({@code <scheme>://lynxview_page?..}, {@code <scheme>://webview_page?..}); other links pass unchanged.
 */
public final class BulletUriBuilder {
    private BulletUriBuilder() {
    }

    public static Uri oldToNew(String url) {
        if (TextUtils.isEmpty(url)) {
            return Uri.EMPTY;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if ("lynxview".equals(host)) {
            return uri.buildUpon().authority("lynxview_page").build();
        }
        if ("webview".equals(host)) {
            return uri.buildUpon().authority("webview_page").build();
        }
        return uri;
    }
}
