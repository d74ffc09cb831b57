package com.ss.android.ugc.aweme.router;

import android.app.Activity;
import com.bytedance.router.SmartRouter;

/** Opens an app route from an activity. */
public final class RouterManager {
    private static final RouterManager INSTANCE = new RouterManager();

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public void openRoute(Activity activity, String url, Object callback) {
        SmartRouter.buildRoute(activity, url).open();
    }
}
