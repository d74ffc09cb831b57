/*
 * Gson-mapped toast payload with type, tip text, result type, icon and tracking map; only tip and
 * icon have getters, the rest are read as public fields.
 */
package com.bytedance.android.ec.common.api.inflow;

import com.bytedance.android.ec.model.ECUrlModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class AnchorBenefitToast implements Serializable {
    @SerializedName("benefit_type")
    public String benefitType;
    @SerializedName("tip")
    public String tip;
    @SerializedName("result_type")
    public String resultType;
    @SerializedName("icon")
    public ECUrlModel icon;
    /**
     * Read from the singular JSON key track_param.
     */
    @SerializedName("track_param")
    public Map<String, String> trackParams;

    public final String getTip() {
        return this.tip;
    }

    public final ECUrlModel getIcon() {
        return this.icon;
    }
}
