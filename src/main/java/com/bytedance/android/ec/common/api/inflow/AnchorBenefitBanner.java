/*
 * Gson-mapped banner data for an anchor benefit: each field is filled from the JSON key in its
 * SerializedName annotation, and the getters return the fields unchanged. It nests
 * AnchorBenefitSchema for the click schemas and AnchorBenefitToast for the click toast, and all
 * three types implement Serializable.
 */
package com.bytedance.android.ec.common.api.inflow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class AnchorBenefitBanner implements Serializable {

    @SerializedName(
            value = "benefit_type"
    )
    public String benefitType;

    @SerializedName(
            value = "text"
    )
    public String text;

    @SerializedName(
            value = "available_amount"
    )
    public String availableAmount;

    /**
     * Primitive long, so when the key is absent from the JSON the field keeps 0 rather than null;
     * serverTime behaves the same.
     */
    @SerializedName(
            value = "earliest_available_expired_time"
    )
    public long earliestAvailableExpiredTime;

    @SerializedName(
            value = "server_time"
    )
    public long serverTime;

    @SerializedName(
            value = "benefit_schema"
    )
    public AnchorBenefitSchema benefitSchema;

    @SerializedName(
            value = "click_toast"
    )
    public AnchorBenefitToast clickToast;

    /**
     * The JSON key is singular track_param though the field is plural; renaming the field is
     * harmless, but changing the annotation stops the map from being parsed.
     */
    @SerializedName(
            value = "track_param"
    )
    public Map<String, String> trackParams;

    public final String getBenefitType() {
        return this.benefitType;
    }

    public final String getText() {
        return this.text;
    }

    public final String getAvailableAmount() {
        return this.availableAmount;
    }

    public final long getEarliestAvailableExpiredTime() {
        return this.earliestAvailableExpiredTime;
    }

    public final long getServerTime() {
        return this.serverTime;
    }

    public final AnchorBenefitSchema getBenefitSchema() {
        return this.benefitSchema;
    }

    public final AnchorBenefitToast getClickToast() {
        return this.clickToast;
    }

    public final Map<String, String> getTrackParams() {
        return this.trackParams;
    }
}
