/*
 * The app's deep-link service: whether the activity-manager hooks are switched on (the
 * "enable_hook_ams" setting, off unless the settings say so) and the activity that opens deep
 * links, the launcher activity, which reads the link from its intent.
 */
package com.ss.android.ugc.aweme.app.service;

import android.app.Activity;

import com.bytedance.ies.abmock.SettingsManager;
import com.ss.android.ugc.aweme.main.MainActivity;

public final class DeepLinkServiceImpl {
    private static final DeepLinkServiceImpl INSTANCE = new DeepLinkServiceImpl();

    public static DeepLinkServiceImpl getInstance() {
        return INSTANCE;
    }

    public boolean isEnableHookAMS() {
        return SettingsManager.getInstance().getBooleanValue("enable_hook_ams", false);
    }

    public Class<? extends Activity> DeepLinkHandlerActivity_class() {
        return MainActivity.class;
    }
}
