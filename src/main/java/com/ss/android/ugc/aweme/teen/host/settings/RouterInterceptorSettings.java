package com.ss.android.ugc.aweme.teen.host.settings;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Teen mode's route rules (server setting "teen_router_interceptor_config"): whether routes are
 * checked at all, the url parts always let through (white list), blocked (black list; every
 * non-teen route when the black list is on) and answered by restarting the app (redirect list).
 * By default routes are checked, none is blocked, and the ones that are not teen routes are reported.
 */
@SettingsKey("teen_router_interceptor_config")
public final class RouterInterceptorSettings {
    @Group(isDefault = true)
    public static final RouterInterceptorSettings DEFAULT = new RouterInterceptorSettings();

    @SerializedName("enable")
    public boolean enable = true;

    @SerializedName("black_list_enable")
    public boolean blackListEnable;

    @SerializedName("white_list")
    public List<String> whiteList;

    @SerializedName("black_list")
    public List<String> blackList;

    @SerializedName("redirect_list")
    public List<String> redirectList;

    public static RouterInterceptorSettings get() {
        RouterInterceptorSettings settings = SettingsManager.getInstance()
                .getValueSafely("teen_router_interceptor_config", RouterInterceptorSettings.class, DEFAULT);
        return settings != null ? settings : DEFAULT;
    }

    public boolean isEnabled() {
        return enable;
    }

    public boolean isBlackListEnabled() {
        return blackListEnable;
    }

    public List<String> whiteList() {
        return whiteList != null ? whiteList : Collections.emptyList();
    }

    public List<String> blackList() {
        return blackList != null ? blackList : Collections.emptyList();
    }

    public List<String> redirectList() {
        return redirectList != null ? redirectList : Collections.emptyList();
    }
}
