package com.ss.android.ugc.aweme.tools_detail.api;

import android.app.Activity;

import X.DonateMatchResult;

/**
 * The creation tools' detail pages, as the rest of the app reaches them (ServiceManager).
 */
public interface ToolsDetailService {
    /**
     * After a publish that a charity activity matched, shows that activity; the dialog shown, or
     * null when there was no match.
     */
    Object showWelfareDialog(Activity activity, String publishId, DonateMatchResult matchResult);
}
