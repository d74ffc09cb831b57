package com.ss.android.ugc.aweme.detail.ui;

import com.ss.android.ugc.aweme.base.utils.ScreenUtils;

/** The status bar's height, for detail pages that lay views out below it. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static int getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight();
    }
}
