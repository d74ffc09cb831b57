/*
 * Holds a launch mode that is fixed at construction, along with a mutable cold-boot flag, a label
 * and a map of extra values, and prints all four in one brace-wrapped string.
 */
package com.ss.android.ugc.route_monitor.api;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BizLaunchModeInfo {
    public boolean isColdBoot;
    public final String launchMode;
    public String gdLabel = "";
    /**
     * ConcurrentHashMap lets several threads add extras at once, but it rejects null keys and null
     * values.
     */
    public final Map<String, Object> extra = new ConcurrentHashMap();

    @Override
    public final String toString() {
        // For new BizLaunchModeInfo("push") this builds "{launchMode = push, isColdBoot = false,
        // gdLabel = , extra = {}}". The text comes from StringBuilderCache.release, so each get is
        // paired with a release.
        StringBuilder stringBuilder = StringBuilderCache.get();
        stringBuilder.append("{launchMode = ");
        stringBuilder.append(this.launchMode);
        stringBuilder.append(", isColdBoot = ");
        stringBuilder.append(this.isColdBoot);
        stringBuilder.append(", gdLabel = ");
        stringBuilder.append(this.gdLabel);
        stringBuilder.append(", extra = ");
        stringBuilder.append(this.extra);
        stringBuilder.append('}');
        return StringBuilderCache.release(stringBuilder);
    }

    public BizLaunchModeInfo(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.launchMode = str;
    }
}
