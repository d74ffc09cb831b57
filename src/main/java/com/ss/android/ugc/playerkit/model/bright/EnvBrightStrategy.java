/*
 * Wraps a list of EnvBrightCondition entries that stays null until assigned.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;

public class EnvBrightStrategy {
    public List<EnvBrightCondition> strategy;

    public final List<EnvBrightCondition> getStrategy() {
        return this.strategy;
    }
}
