/*
 * Holds Gecko app-level flags, lists and maps as public fields, and wraps an IGeckoAppSettings
 * service taken from ServiceManager. The service is looked up on first use and cached in
 * appSettings. clearAppSettings and resetAppSettings both go through that lookup and leave the
 * service alone when none is registered.
 */
package com.bytedance.geckox;

import X.GeckoConfig;

import com.bytedance.geckox.model.Resources;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppSettingsManager {

    /**
     * Settings source the manager delegates to; resetState and clearCache are the only members the
     * shown methods call.
     */
    public interface IGeckoAppSettings {
        List<String> getAccessKeys();

        GeckoConfig getConfig();

        Map<String, Resources> getResources();

        int getPriority();

        int getTimeout();

        boolean isEnabled();

        boolean isDebug();

        boolean isForceUpdate();

        boolean isCheckUpdate();

        boolean isRetryOnFailure();

        boolean isNetworkLimited();

        boolean isPreload();

        boolean isSilent();

        boolean isPersistent();

        List<String> getChannels();

        Map<String,List<String>> getGroupChannels();

        void resetState();

        void clearCache();

        boolean ignoreLock();
    }

    public boolean enabled = true;
    public Boolean forceFlag = Boolean.TRUE;
    public boolean checkUpdate = false;
    public List<String> accessKeys;
    public boolean preload = true;

    public boolean resetFlag = false;

    public boolean silent = false;
    public boolean persistent = true;
    public List<String> forbiddenChannels;
    public Map<String, List<String>> groupMap;

    public IGeckoAppSettings appSettings;

    public volatile Map<String, String> extraSettings;

    public volatile Map<String, List<String>> cachedGroups;

    public volatile Map<String, ArrayList<String>> channelGroups;

    public int retryCount = 8;

    public boolean networkLimited = false;

    public static void init() {
    }

    /**
     * A null lookup result is not cached, so each later call repeats the lookup until a service is
     * returned.
     */
    public final IGeckoAppSettings getAppSettings() {
        if (appSettings == null) {
            appSettings = ServiceManager.get().getService(IGeckoAppSettings.class);
        }
        return appSettings;
    }

    /**
     * Returns true only when a service was found and its cache cleared; false means no service is
     * registered.
     */
    public final boolean clearAppSettings() {
        IGeckoAppSettings settings = getAppSettings();
        if (settings != null) {
            settings.clearCache();
            return true;
        }
        return false;
    }

    /**
     * With a service present it is reset and resetFlag cleared, so the result is false; without
     * one nothing changes and the flag is returned as it stands, false by default.
     */
    public final boolean resetAppSettings() {
        IGeckoAppSettings settings = getAppSettings();
        if (settings != null) {
            settings.resetState();
            this.resetFlag = false;
        }
        return this.resetFlag;
    }

}
