/*
 * Maps each string key to a list of Integer values; the field stays null until assigned.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;
import java.util.Map;

public class BrightStrategy {
    public Map<String, List<Integer>> strategy;

    public final Map<String, List<Integer>> getStrategy() {
        return this.strategy;
    }
}
