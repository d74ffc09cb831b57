package com.ss.android.ugc.aweme.teen.api;

import android.view.View;
import android.widget.PopupWindow;

import com.ss.android.ugc.aweme.teen.host.service.TeenInnerServiceImpl;

/**
 * The teen-mode inner module as the app's views reach it: a pop-up shown is handed to the inner
 * service (TeenInnerServiceImpl), which screens it while teen mode is on.
 */
public final class TeenInnerServiceProxy {
    private TeenInnerServiceProxy() {
    }

    public static void onPopupShow(PopupWindow window, View anchor) {
        TeenInnerServiceImpl.getInstance().onPopupShow(window, anchor);
    }
}
