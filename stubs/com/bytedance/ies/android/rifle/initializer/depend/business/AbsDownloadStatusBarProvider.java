/*
 * Stand-in for the ad hybrid container SDK's (rifle) download status bar provider (outside code):
 * a business may hand its web page's download status view; the base hands none.
 */
package com.bytedance.ies.android.rifle.initializer.depend.business;

import android.view.View;

public abstract class AbsDownloadStatusBarProvider {
    /** The page's download status view, or null to let the page look its own up. */
    public View getDownloadStatusView() {
        return null;
    }
}
