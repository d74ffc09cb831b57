package com.ss.android.ugc.aweme.teen.api;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The teen-mode inner module as the app's views reach it. The inner module is not part of this app,
 * so a pop-up shown is not handed anywhere.
 */
public final class TeenInnerServiceProxy {
    private TeenInnerServiceProxy() {
    }

    public static void onPopupShow(PopupWindow window, View anchor) {
    }
}
