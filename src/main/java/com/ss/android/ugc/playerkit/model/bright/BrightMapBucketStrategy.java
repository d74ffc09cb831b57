/*
 * Holds a list of BootBrightCondition entries, null until assigned and returned by the getter as
 * is.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;

public class BrightMapBucketStrategy {
    public List<BootBrightCondition> strategy;

    public final List<BootBrightCondition> getStrategy() {
        return this.strategy;
    }
}
