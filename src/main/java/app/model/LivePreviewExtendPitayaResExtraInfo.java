/*
 * Immutable data for three optional values, built by LivePreviewExtendPitayaResExtraInfoSerializer
 * through a mask constructor that fills absent values with null or 0.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LivePreviewExtendPitayaResExtraInfo {
    public static final LivePreviewExtendPitayaResExtraInfoCompanion Companion = new LivePreviewExtendPitayaResExtraInfoCompanion();
    public final String abTestGroup;
    public final long decisionTimestamp;
    public final String modelVersion;

    /**
     * Each mask bit picks either the decoded argument or the default. With mask 5, modelVersion
     * and abTestGroup take the decoded values, while decisionTimestamp is 0 whatever was decoded.
     */
    public LivePreviewExtendPitayaResExtraInfo(int mask, String modelVersion, long decisionTimestamp, String abTestGroup) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, LivePreviewExtendPitayaResExtraInfoSerializer.descriptor);
        }
        if ((mask & 1) == 0) {
            this.modelVersion = null;
        } else {
            this.modelVersion = modelVersion;
        }
        if ((mask & 2) == 0) {
            this.decisionTimestamp = 0;
        } else {
            this.decisionTimestamp = decisionTimestamp;
        }
        if ((mask & 4) == 0) {
            this.abTestGroup = null;
        } else {
            this.abTestGroup = abTestGroup;
        }
    }
}
