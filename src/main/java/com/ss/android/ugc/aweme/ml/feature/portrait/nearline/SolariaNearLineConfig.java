/*
 * Holds a Gson-bound config for portrait near-line work: an enable flag, delay and interval
 * timings, an off-peak value, support lists and maps of feature and model info. Gson fills the
 * fields from their serialized names. Values set in the constructor survive whenever the JSON
 * omits that key.
 */
package com.ss.android.ugc.aweme.ml.feature.portrait.nearline;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class SolariaNearLineConfig {

    /**
     * These are defaults for the JSON keys "cold_delay" and "interval". Every other int defaults
     * to 0 and every list or map to null when its key is missing.
     */
    public SolariaNearLineConfig() {
        this.coldDelay = 3000;
        this.interval = 300000;
    }

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("cold_delay")
    public int coldDelay;

    @SerializedName("interval")
    public int interval;

    @SerializedName("off_peak")
    public int offPeak;

    @SerializedName("worm_delay")
    public int wormDelay;

    @SerializedName("off_peak_support")
    public List<String> offPeakSupport;

    @SerializedName("extra_support")
    public List<String> extraSupport;

    @SerializedName("model_info_support")
    public List<String> modelInfoSupport;

    @SerializedName("extra_feature_list")
    public Map<String, Integer> extraFeatureList;

    /**
     * The wildcard lets any map of string-to-integer maps be assigned, and getModelInfoList casts
     * it back to a concrete nested type.
     */
    @SerializedName("model_info_list")
    public Map<String, ? extends Map<String, Integer>> modelInfoList;

    public final boolean isEnable() {
        return this.enable;
    }

    public final int getColdDelay() {
        return this.coldDelay;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final int getOffPeak() {
        return this.offPeak;
    }

    public final int getWormDelay() {
        return this.wormDelay;
    }

    /**
     * The getters return the fields themselves, not copies, and any of the lists or maps may be
     * null when its key was absent.
     */
    public final List<String> getOffPeakSupport() {
        return this.offPeakSupport;
    }

    public final List<String> getExtraSupport() {
        return this.extraSupport;
    }

    public final List<String> getModelInfoSupport() {
        return this.modelInfoSupport;
    }

    public final Map<String, Integer> getExtraFeatureList() {
        return this.extraFeatureList;
    }

    /**
     * The cast is unchecked and does no runtime check, so it is the caller who relies on the inner
     * values being Integer maps.
     */
    public final Map<String, Map<String, Integer>> getModelInfoList() {
        return (Map<String, Map<String, Integer>>) this.modelInfoList;
    }

    /**
     * The output covers enable, coldDelay, interval, offPeak, offPeakSupport, extraSupport,
     * extraFeatureList and modelInfoList. It leaves out wormDelay and modelInfoSupport.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SolariaNearLineConfig(");
        sb.append("enable=");
        sb.append(this.enable);
        sb.append(", coldDelay=");
        sb.append(this.coldDelay);
        sb.append(", interval=");
        sb.append(this.interval);

        sb.append(", offPeak:");
        sb.append(this.offPeak);

        sb.append(", offPeakSupport=");
        sb.append(this.offPeakSupport);

        sb.append(", extraSupport=");
        sb.append(this.extraSupport);

        sb.append(", extraFeatureList=");
        sb.append(this.extraFeatureList);

        sb.append(", modelInfoList=");
        sb.append(this.modelInfoList);

        sb.append(')');

        return sb.toString();
    }
}
