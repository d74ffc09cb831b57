/*
 * Wraps ad data together with a log string for Gson mapping.
 */
package com.bytedance.android.ec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class InnerFlowAdRawData implements Serializable {
    /**
     * Stays null when the ad_data key is missing.
     */
    @SerializedName("ad_data")
    public InnerFlowAdData adData;
    @SerializedName("log_extra")
    public String logExtra;

    public final void setLogExtra(String str) {
        this.logExtra = str;
    }
}
