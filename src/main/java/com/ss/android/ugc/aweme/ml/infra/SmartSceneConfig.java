package com.ss.android.ugc.aweme.ml.infra;

import com.google.gson.annotations.SerializedName;

/**
 * The base of the on-device model experiments' configs (filled by Gson from the experiment
 * value): the kind of output the model gives ("classify", "regression", "multi_task"), how many
 * real next items a sample waits for, and the user-portrait conditions that limit who it runs for.
 */
public class SmartSceneConfig {
    @SerializedName("out_type")
    public String outType;

    @SerializedName("next_real_cnt")
    public int nextRealCnt;

    @SerializedName("portrait_filter")
    public PortraitFilterConfig portraitFilterConfig;

    public PortraitFilterConfig getPortraitFilterConfig() {
        return portraitFilterConfig;
    }
}
