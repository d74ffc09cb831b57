/*
 * Configuration for jank frame monitoring: a frame drop threshold, a map of named probabilities
 * and a memory info flag, each read through a final getter.
 */
package com.bytedance.jarvis.trace.fps;

import com.bytedance.jarvis.base.monitor.MonitorConfig;

import java.util.Map;

public class JankFrameMonitorConfig extends MonitorConfig {

    public int frameDropThreshold;

    public Map<String, Double> probabilityMap;

    public boolean memoryInfo;

    public final int getFrameDropThreshold() {
        return frameDropThreshold;
    }

    public final Map<String, Double> getProbabilityMap() {
        return probabilityMap;
    }

    public final boolean isMemoryInfo() {
        return memoryInfo;
    }
}
