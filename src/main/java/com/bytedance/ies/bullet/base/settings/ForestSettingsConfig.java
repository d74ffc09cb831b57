/*
 * Settings object that Gson fills from JSON through the SerializedName keys: allow and disallow
 * lists for web and Lynx, two delegate lists, several flags and a buffer mode. Fields start at
 * their initializer values, so keys missing from the JSON keep those defaults, and every getter
 * just returns its field.
 */
package com.bytedance.ies.bullet.base.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ForestSettingsConfig {

    /**
     * The four allow and disallow lists default to empty lists, so callers can iterate them
     * without a null check when the key is absent.
     */
    @SerializedName("disallow_list_web")
    public List<String> disallowListWeb = CollectionsKt.emptyList();

    @SerializedName("disallow_list_lynx")
    public List<String> disallowListLynx = CollectionsKt.emptyList();

    @SerializedName("allow_list_web")
    public List<String> allowListWeb = CollectionsKt.emptyList();

    @SerializedName("allow_list_lynx")
    public List<String> allowListLynx = CollectionsKt.emptyList();

    // ttwebview
    @SerializedName("ttwebview_delegate_allow_list")
    public List<String> ttwebviewDelegateAllowList;
    /**
     * This list and the allow list above it have no initializer, so both stay null when the JSON
     * omits them, unlike the four lists before them.
     */
    @SerializedName("ttwebview_delegate_disallow_list")
    public List<String> ttwebviewDelegateDisallowList;

    /**
     * A boxed Boolean: it defaults to true but can hold null, unlike the primitive
     * enableTtwebviewDelegate.
     */
    @SerializedName("enable_session")
    public Boolean enableSession = true;

    @SerializedName("buffer_mode")
    public String bufferMode = "normal";

    @SerializedName("delegate_update_by_gecko")
    public Boolean delegateUpdateByGecko = false;

    // feeling
    @SerializedName("allow_feeling_redirection")
    public Boolean allowFeelingRedirection = false;

    // ttwebview
    @SerializedName("enable_ttwebview_delegate")
    public boolean enableTtwebviewDelegate = true;

    public final List<String> getDisallowListWeb() {
        return disallowListWeb;
    }

    public final List<String> getDisallowListLynx() {
        return disallowListLynx;
    }

    public final List<String> getAllowListWeb() {
        return allowListWeb;
    }

    public final List<String> getAllowListLynx() {
        return allowListLynx;
    }

    public final Boolean getEnableSession() {
        return enableSession;
    }

    /**
     * The only setter in the class; it accepts null, which getEnableSession then returns
     * unchanged.
     */
    public final void setEnableSession(Boolean enableSession) {
        this.enableSession = enableSession;
    }

    public final String getBufferMode() {
        return bufferMode;
    }

    public final Boolean getDelegateUpdateByGecko() {
        return delegateUpdateByGecko;
    }

    public final Boolean getAllowFeelingRedirection() {
        return allowFeelingRedirection;
    }

    /**
     * Backed by a primitive, so this never returns null and defaults to true.
     */
    public final boolean getEnableTtwebviewDelegate() {
        return enableTtwebviewDelegate;
    }

    /**
     * Returns null when the key was absent, since the field has no default.
     */
    public final List<String> getTtwebviewDelegateAllowList() {
        return ttwebviewDelegateAllowList;
    }

    public final List<String> getTtwebviewDelegateDisallowList() {
        return ttwebviewDelegateDisallowList;
    }
}
