/*
 * Plain configuration holder for signal collection: boolean switches, a probe interval, and maps
 * of signal definitions keyed by string. Each getter returns its field as is, so callers see the
 * same map instances this object holds.
 */
package com.ss.android.ugc.playerkit.exp.model;

import java.util.ArrayList;
import java.util.HashMap;

public final class DaspSignalConfig {
    public boolean enable;
    public boolean delayUseML;
    /**
     * Primitive fields default to false or zero when never assigned; no unit for the interval is
     * fixed by this class.
     */
    public long probeInterval;
    public boolean jsonOpt;
    public boolean jsonOptV2;
    public boolean lazy;
    public boolean singleProcess;
    /**
     * These maps are null until assigned, so readers must handle a null return from the getters.
     */
    public HashMap<String, RealtimeSignal> realtimeSignals;
    public HashMap<String, SampleSignal> sampleSignals;
    /**
     * Two-level maps: the outer string key selects an inner map from string to a signal
     * definition.
     */
    public HashMap<String, HashMap<String, SolariaSignal>> solariaSignals;
    public HashMap<String, HashMap<String, DpfSignal>> dpfSignals;
    /**
     * Two forms of ML feature signals: the first maps a key to a list of strings, the V2 form maps
     * a key to a map from string to Integer.
     */
    public HashMap<String, ArrayList<String>> mlFeatureSignals;
    public HashMap<String, HashMap<String, Integer>> mlFeatureSignalsV2;

    public final boolean isDelayUseML() {
        return this.delayUseML;
    }

    public final HashMap<String, HashMap<String, DpfSignal>> getDpfSignals() {
        return this.dpfSignals;
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final boolean isJsonOpt() {
        return this.jsonOpt;
    }

    public final boolean isJsonOptV2() {
        return this.jsonOptV2;
    }

    public final boolean isLazy() {
        return this.lazy;
    }

    public final HashMap<String, ArrayList<String>> getMlFeatureSignals() {
        return this.mlFeatureSignals;
    }

    public final HashMap<String, HashMap<String, Integer>> getMlFeatureSignalsV2() {
        return this.mlFeatureSignalsV2;
    }

    public final long getProbeInterval() {
        return this.probeInterval;
    }

    public final HashMap<String, RealtimeSignal> getRealtimeSignals() {
        return this.realtimeSignals;
    }

    public final HashMap<String, SampleSignal> getSampleSignals() {
        return this.sampleSignals;
    }

    public final boolean isSingleProcess() {
        return this.singleProcess;
    }

    public final HashMap<String, HashMap<String, SolariaSignal>> getSolariaSignals() {
        return this.solariaSignals;
    }
}
