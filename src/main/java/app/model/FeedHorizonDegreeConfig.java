/*
 * Holds two on/off settings read from JSON. It provides value-based equality, hashing and text
 * output, all built on one array of the two flags in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class FeedHorizonDegreeConfig {
    /**
     * These keys are the JSON names Gson maps onto the final fields. Gson sets the fields
     * reflectively after the no-argument constructor runs.
     */
    @SerializedName("opt_detail_horizon_degree")
    public final boolean optDetailHorizonDegree;
    @SerializedName("upd_degree_when_main_page_change")
    public final boolean updDegreeWhenMainPageChange;

    public final boolean getOptDetailHorizonDegree() {
        return this.optDetailHorizonDegree;
    }

    public final boolean getUpdDegreeWhenMainPageChange() {
        return this.updDegreeWhenMainPageChange;
    }

    /**
     * Both flags are false unless the JSON supplies them, so a missing key means off.
     */
    public FeedHorizonDegreeConfig() {
        this.optDetailHorizonDegree = false;
        this.updDegreeWhenMainPageChange = false;
    }

    public final Object[] toValueArray() {
        return new Object[]{Boolean.valueOf(this.optDetailHorizonDegree), Boolean.valueOf(this.updDegreeWhenMainPageChange)};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedHorizonDegreeConfig)) {
            return false;
        }
        // The objects are equal when both value arrays match position by position, so two configs
        // with the same pair of flags are equal.
        return CheckNpe.checkEqual(((FeedHorizonDegreeConfig) obj).toValueArray(), toValueArray());
    }

    public final int hashCode() {
        // The array fills Objects.hash's varargs directly, so the hash covers the two Booleans in
        // order, matching what equals compares.
        return Objects.hash(toValueArray());
    }

    public final String toString() {
        // The flags fill the two %s slots in order, optDetailHorizonDegree first.
        return CheckNpe.toStringFormat("FeedHorizonDegreeConfig:%s,%s", toValueArray());
    }
}
