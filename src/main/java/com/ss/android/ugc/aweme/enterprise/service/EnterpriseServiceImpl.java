package com.ss.android.ugc.aweme.enterprise.service;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The enterprise (business account) service: it stamps the promotion icon's click time onto the
 * promotion page's link, and forgets it again.
 */
public final class EnterpriseServiceImpl {
    private static final EnterpriseServiceImpl INSTANCE = new EnterpriseServiceImpl();
    private volatile long douPlusIconClickTime;

    private EnterpriseServiceImpl() {
    }

    public static EnterpriseServiceImpl get() {
        return INSTANCE;
    }

    public static EnterpriseServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Records the click now and returns the link with its time as {@code icon_click_time}. */
    public String appendDouPlusIconClickTime(String url) {
        douPlusIconClickTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("icon_click_time", String.valueOf(douPlusIconClickTime))
                .build().toString();
    }

    public void restoreDouPlusIconClickTime() {
        douPlusIconClickTime = 0L;
    }

    public long getDouPlusIconClickTime() {
        return douPlusIconClickTime;
    }
}
