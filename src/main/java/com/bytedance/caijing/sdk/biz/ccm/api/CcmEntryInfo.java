/*
 * Immutable value of nine strings describing a CCM entry. Equality, hashing and toString all go
 * through getValues, which lists the fields in constructor order. A new field must also be added
 * to getValues, or those three methods will ignore it.
 */
package com.bytedance.caijing.sdk.biz.ccm.api;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class CcmEntryInfo {
    public final String bizScene;
    public final String cityCode;
    public final String cityName;
    public final String mainStatus;
    public final String subStatus;

    public CcmEntryInfo(String mainStatus, String subStatus, String trafficId, String pageFrom, String source, String codeNo, String cityCode, String cityName, String bizScene) {
        // All nine arguments go through one CheckNpeV2 check before any field is assigned.
        CheckNpeV2.throwNpe9(mainStatus, subStatus, trafficId, pageFrom, source, codeNo, cityCode, cityName, bizScene, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        this.mainStatus = mainStatus;
        this.subStatus = subStatus;
        this.trafficId = trafficId;
        this.pageFrom = pageFrom;
        this.source = source;
        this.codeNo = codeNo;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.bizScene = bizScene;
    }

    /**
     * Builds a new array on each call, in the same order as the placeholders in toString; equals
     * and hashCode depend on this order.
     */
    public final Object[] getValues() {
        return new Object[]{this.mainStatus, this.subStatus, this.trafficId, this.pageFrom, this.source, this.codeNo, this.cityCode, this.cityName, this.bizScene};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CcmEntryInfo) {
            // The class is final, so instanceof here matches only CcmEntryInfo itself, and both
            // nine-value arrays are compared together.
            return CheckNpe.checkEqual(((CcmEntryInfo) obj).getValues(), getValues());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs argument, so the nine values are hashed element by
        // element, which matches the array comparison in equals.
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        // Fills the nine %s slots in getValues order.
        return CheckNpe.toStringFormat("CcmEntryInfo:%s,%s,%s,%s,%s,%s,%s,%s,%s", getValues());
    }

    public final String getBizScene() {
        return this.bizScene;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getMainStatus() {
        return this.mainStatus;
    }

    public final String getSubStatus() {
        return this.subStatus;
    }

    /**
     * These four are set in the constructor like the rest but have no getters; readers such as
     * JSBCcmGetEntryInfo access the fields directly.
     */
    public final String trafficId;
    public final String pageFrom;
    public final String source;
    public final String codeNo;
}
