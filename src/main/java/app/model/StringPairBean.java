/*
 * Holds two non-null strings rebuilt from a decoded presence mask, where a missing element becomes
 * an empty string rather than null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StringPairBean {
    public static final StringPairBeanCompanion Companion = new StringPairBeanCompanion();
    public final String primary;
    public final String secondary;

    // Elements whose bit is not set in seen default to an empty string.
    public StringPairBean(int seen, String primary, String secondary) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, LiveCoreSdkPlayInfoSerializer.descriptor);
        }
        // Example: seen=2 gives primary as "" and keeps secondary as passed, while seen=3 keeps
        // both.
        if ((seen & 1) == 0) {
            this.primary = "";
        } else {
            this.primary = primary;
        }
        if ((seen & 2) == 0) {
            this.secondary = "";
        } else {
            this.secondary = secondary;
        }
    }
}
