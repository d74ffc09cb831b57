/*
 * Immutable value object for cover event data. Equality, hashing and toString all work from
 * toValueArray, so the four fields count in the order source, detectResult, lowQualityNum,
 * lowQualityDetail. The field source has no getter and is read only through that array.
 */
package com.ss.android.ugc.aweme.services.coverchoose;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class CoverEventInfo {
    public final String detectResult;
    public final String lowQualityDetail;
    public final int lowQualityNum;
    public final String source;

    public final String getDetectResult() {
        return this.detectResult;
    }

    public final String getLowQualityDetail() {
        return this.lowQualityDetail;
    }

    public final int getLowQualityNum() {
        return this.lowQualityNum;
    }

    public CoverEventInfo() {
        // Defaults are empty strings for the three text fields and -1 for lowQualityNum.
        this("", "", -1, "");
    }

    public CoverEventInfo(String source, String detectResult, int lowQualityNum, String lowQualityDetail) {
        CheckNpeV2.throwNpe3(source, detectResult, lowQualityDetail, 0, 0, 0);
        this.source = source;
        this.detectResult = detectResult;
        this.lowQualityNum = lowQualityNum;
        this.lowQualityDetail = lowQualityDetail;
    }

    /**
     * A new field must be added here as well, or equals, hashCode and toString will all ignore it.
     */
    public final Object[] toValueArray() {
        return new Object[]{this.source, this.detectResult, Integer.valueOf(this.lowQualityNum), this.lowQualityDetail};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverEventInfo)) {
            return false;
        }
        // The other object's value array is compared with this one's through CheckNpe.checkEqual.
        return CheckNpe.checkEqual(((CoverEventInfo) obj).toValueArray(), toValueArray());
    }

    @Override
    public final int hashCode() {
        // The array is received as the varargs array itself, so the hash equals Arrays.hashCode
        // over the four values, not over a one-element wrapper.
        return Objects.hash(toValueArray());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("CoverEventInfo:%s,%s,%s,%s", toValueArray());
    }
}
