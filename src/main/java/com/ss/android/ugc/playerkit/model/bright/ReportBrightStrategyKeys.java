/*
 * Wraps a list of strategy key strings that starts null.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;

public class ReportBrightStrategyKeys {
    public List<String> strategyKeys;

    public final List<String> getStrategyKeys() {
        return this.strategyKeys;
    }
}
