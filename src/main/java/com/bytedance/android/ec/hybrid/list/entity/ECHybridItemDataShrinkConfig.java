/*
 * Gson-mapped, Serializable settings for shrinking item data: the fields to target, strategy and
 * lookup maps, a storage path, and deletion flags for boot finish and destroy. The implicit
 * no-argument constructor runs the field initialisers, so any key missing from the JSON keeps its
 * default here.
 */
package com.bytedance.android.ec.hybrid.list.entity;

import shared.ShrinkConfigCompanion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class ECHybridItemDataShrinkConfig implements Serializable {
    public static final ShrinkConfigCompanion Companion = new ShrinkConfigCompanion(null);

    /**
     * No initialiser is given, so strategyMap stays null when the JSON omits it, and
     * getStrategyMap() then returns null.
     */
    @SerializedName("strategy_map")
    public Map<String, Object> strategyMap;

    @SerializedName("delete_on_boot_finish")
    public boolean deleteOnBootFinish = true;

    @SerializedName("delete_on_destroy")
    public boolean deleteOnDestroy = true;

    @SerializedName("only_string")
    public boolean onlyString = true;

    /**
     * The JSON must use the key filed_names, exactly as spelled, to replace the default pair
     * rawItemData and itemData.
     */
    @SerializedName("filed_names")
    public String[] fieldNames = {"rawItemData", "itemData"};

    /**
     * Like strategyMap, lookupMap has no default and is null when absent.
     */
    @SerializedName("lookup_map")
    public Map<String, String> lookupMap;

    @SerializedName("repo_path")
    public String repoPath = "#FILE_SEPARATOR#keva#FILE_SEPARATOR#repo";

    public final String[] getFieldNames() {
        return this.fieldNames;
    }

    public final Map<String, String> getLookupMap() {
        return this.lookupMap;
    }

    public final Map<String, Object> getStrategyMap() {
        return this.strategyMap;
    }
}
