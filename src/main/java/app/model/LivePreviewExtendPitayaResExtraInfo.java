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
     * and abTestGroup take str and str2, while decisionTimestamp is 0 whatever j is.
     */
    public LivePreviewExtendPitayaResExtraInfo(int i, String str, long j, String str2) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, LivePreviewExtendPitayaResExtraInfoSerializer.descriptor);
        }
        if ((i & 1) == 0) {
            this.modelVersion = null;
        } else {
            this.modelVersion = str;
        }
        if ((i & 2) == 0) {
            this.decisionTimestamp = 0;
        } else {
            this.decisionTimestamp = j;
        }
        if ((i & 4) == 0) {
            this.abTestGroup = null;
        } else {
            this.abTestGroup = str2;
        }
    }
}
