package com.bytedance.ug.sdk.luckycat.impl.manager;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

import common.HostAppInfo;

/**
 * Stand-in for the growth SDK's (luckycat) config manager (outside code): what the host app gave the
 * SDK at its init. Nothing inits the SDK here, so there is no host app info until one is set, the app
 * id is the host's and the page timeout timer is off.
 */
public final class LuckyCatConfigManager {
    private static final LuckyCatConfigManager INSTANCE = new LuckyCatConfigManager();

    private HostAppInfo hostAppInfo;
    private boolean timeoutTimerEnabled;

    private LuckyCatConfigManager() {
    }

    public static LuckyCatConfigManager getInstance() {
        return INSTANCE;
    }

    public HostAppInfo getHostAppInfo() {
        return hostAppInfo;
    }

    public void setHostAppInfo(HostAppInfo hostAppInfo) {
        this.hostAppInfo = hostAppInfo;
    }

    public Context getHostContext() {
        return AppContextManager.getApplicationContext();
    }

    public int getAppId() {
        return AppContextManager.getAppId();
    }

    public boolean isTimeoutTimerEnabled() {
        return timeoutTimerEnabled;
    }
}
