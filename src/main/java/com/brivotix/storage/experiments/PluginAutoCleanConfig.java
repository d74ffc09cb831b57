/*
 * Gson-mapped experiment config for automatic plugin cleaning, where each field is read from the
 * snake_case JSON key in its annotation. A key missing from the JSON leaves that field at the
 * default set by its initializer, which the implicit no-arg constructor runs. The getters only
 * return the stored values.
 */
package com.brivotix.storage.experiments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PluginAutoCleanConfig {
    /**
     * False when the key is missing, so cleaning stays off unless the config turns it on.
     */
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("enable_force_clean")
    public boolean enableForceClean;
    /**
     * 7 when the key is missing; no unit is fixed by this class.
     */
    @SerializedName("expire_time")
    public int expireTime = 7;
    /**
     * 0 when the key is missing.
     */
    @SerializedName("clean_strategy")
    public int strategy;
    /**
     * Starts empty rather than null, but an explicit JSON null for this key replaces it with null.
     */
    @SerializedName("clean_white_list")
    public ArrayList<String> cleanWhiteList = new ArrayList<>();
    /**
     * True when the key is missing, unlike the two flags above.
     */
    @SerializedName("dep_plugin_protect")
    public boolean enableDepPluginProtect = true;
    /**
     * The two repository names fall back to these literals when their keys are missing.
     */
    @SerializedName("trigger_time_repo_name")
    public String triggerTimeRepoName = "plugin_trigger_time_repo";
    @SerializedName("expire_status_repo_name")
    public String expireStatusRepoName = "plugin_expire_status_repo";

    public final ArrayList<String> getCleanWhiteList() {
        return this.cleanWhiteList;
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final boolean isEnableDepPluginProtect() {
        return this.enableDepPluginProtect;
    }

    public final boolean isEnableForceClean() {
        return this.enableForceClean;
    }

    public final String getExpireStatusRepoName() {
        return this.expireStatusRepoName;
    }

    public final int getExpireTime() {
        return this.expireTime;
    }

    public final int getStrategy() {
        return this.strategy;
    }

    public final String getTriggerTimeRepoName() {
        return this.triggerTimeRepoName;
    }
}
