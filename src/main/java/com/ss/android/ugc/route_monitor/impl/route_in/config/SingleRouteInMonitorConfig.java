/*
 * Pairs a list of condition entries with one monitor-mode value and exposes both through getters
 * and a brace-wrapped toString.
 */
package com.ss.android.ugc.route_monitor.impl.route_in.config;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.List;

public final class SingleRouteInMonitorConfig {
    /**
     * Neither field is initialised here, so both stay null until assigned. Until then the getters
     * return null and toString prints "null" for each.
     */
    public List<SingleConfigCondition> configConditionList;
    public RouteMonitorModeData monitorModeData;

    public final List<SingleConfigCondition> getConfigConditionList() {
        return this.configConditionList;
    }

    public final RouteMonitorModeData getMonitorModeData() {
        return this.monitorModeData;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilderCache.get();
        stringBuilder.append("{configConditionList = ");
        stringBuilder.append(this.configConditionList);
        stringBuilder.append(", monitorModeData = ");
        stringBuilder.append(this.monitorModeData);
        stringBuilder.append('}');
        return StringBuilderCache.release(stringBuilder);
    }
}
