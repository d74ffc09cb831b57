/*
 * Gson-mapped rule: the SerializedName annotations bind the JSON keys enable, feature, operator
 * and strategy to these fields, and strategy holds a list of BootBrightFeatureCondition entries.
 */
package com.ss.android.ugc.playerkit.model.bright;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BootBrightFeatureStrategy {

    /**
     * A field can be renamed in Java without changing the JSON key it reads, because the
     * annotation sets the key.
     */
    @SerializedName(value = "enable")
    public boolean enable;

    @SerializedName(value = "feature")
    public String feature;

    @SerializedName(value = "operator")
    public String operator;

    @SerializedName(value = "strategy")
    public List<BootBrightFeatureCondition> strategy;

    public final boolean isEnable() {
        return enable;
    }

    public final String getFeature() {
        return feature;
    }

    public final String getOperator() {
        return operator;
    }

    public final List<BootBrightFeatureCondition> getStrategy() {
        return strategy;
    }
}
