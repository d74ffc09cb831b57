/*
 * Gson-mapped holder whose JSON key strategy maps each string to a list of BootBrightCondition
 * entries; the field stays null if that key is absent.
 */
package com.ss.android.ugc.playerkit.model.bright;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class BootBrightStrategy {

    @SerializedName(value = "strategy")
    public Map<String, List<BootBrightCondition>> strategy;

    public final Map<String, List<BootBrightCondition>> getStrategy() {
        return this.strategy;
    }
}
