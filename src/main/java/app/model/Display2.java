/*
 * Holds two integer scale values and rebuilds them from a decoded presence mask, where a missing
 * element becomes zero whatever value is passed in.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Display2 {
    public static final DisplayCompanion Companion = new DisplayCompanion();
    public int scaleHeight;
    public int scaleWidth;

    /**
     * Leaves both fields at Java's default of zero.
     */
    public Display2() {
    }

    // Elements whose bit is not set in seen take their default value.
    public Display2(int seen, int scaleWidth, int scaleHeight) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DisplaySerializer.descriptor);
        }
        // Example: seen=1 keeps scaleWidth as passed and forces scaleHeight to 0.
        if ((seen & 1) == 0) {
            this.scaleWidth = 0;
        } else {
            this.scaleWidth = scaleWidth;
        }
        if ((seen & 2) == 0) {
            this.scaleHeight = 0;
        } else {
            this.scaleHeight = scaleHeight;
        }
    }
}
