package com.bytedance.helios.statichook.api;

/**
 * Stand-in for the Helios privacy SDK's static-hook switch: tells a hooked call site whether to skip
 * the hook and call the guarded API directly. No call is on the SDK's skip list, so every hooked call
 * goes through {@link HeliosApiHook}.
 */
public final class HeliosOptimize {
    private HeliosOptimize() {
    }

    public static boolean shouldSkip(int apiId, Object receiver) {
        return false;
    }

    public static boolean shouldSkip(int apiId, Object receiver, Object[] args) {
        return false;
    }
}
