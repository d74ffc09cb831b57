/*
 * An immutable holder for the tracing SDK's logger, common-parameter getter and upload settings.
 * All three must be non-null when it is built. Equality, hashing and the text form are all derived
 * from one three-element array, so they always agree with each other.
 */
package com.bytedance.ecg_engine.buz;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class EcgSdkConfig {
    public final EcgLogger logger;
    public final EcgTraceConfig.CommonParamsGetter commonParamsGetter;
    public final TraceUploadConfig traceUploadConfig;

    public EcgSdkConfig(EcgLogger logger, EcgTraceConfig.CommonParamsGetter commonParamsGetter, TraceUploadConfig traceUploadConfig) {
        CheckNpeV2.throwNpe3(logger, commonParamsGetter, traceUploadConfig, 0, 0, 0);
        this.logger = logger;
        this.commonParamsGetter = commonParamsGetter;
        this.traceUploadConfig = traceUploadConfig;
    }

    /**
     * The order is fixed as logger, commonParamsGetter, traceUploadConfig; equals, hashCode and
     * toString all read this array, so a new field must be added here too.
     */
    public final Object[] toValueArray() {
        return new Object[]{this.logger, this.commonParamsGetter, this.traceUploadConfig};
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        Object[] valueArray;
        if (this == other) {
            return true;
        }
        if (!(other instanceof EcgSdkConfig)) {
            return false;
        }
        valueArray = ((EcgSdkConfig) other).toValueArray();
        return CheckNpe.checkEqual(valueArray, toValueArray());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Objects.hash hashes the array's elements, so two configs with equal fields get equal
        // hashes.
        return Objects.hash(toValueArray());
    }

    @Override // java.lang.Object
    public final String toString() {
        return CheckNpe.toStringFormat("EcgSdkConfig:%s,%s,%s", toValueArray());
    }
}
