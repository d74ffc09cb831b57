/*
 * Host contract for reading experiment and feature-flag values and for writing one value by key.
 * getValue() carries a Kotlin deprecation that advises against calling it directly.
 */
package com.bytedance.android.ec.hybrid.hostapi;

import java.util.List;
import java.util.Map;

public interface IHybridHostABService {
    Long getLongValue();

    Map<String, List<String>> getStringListMap();

    boolean isFeatureEnabled();

    int getExperimentVersion();

    @kotlin.Deprecated(message = "不建议直接调用该API")
    Object getValue();

    boolean isExperimentEnabled();

    void writeExperimentValue(String key, Object value);
}
