/*
 * Holds an immutable pair of nullable integer positions. The decoder builds it, and each position
 * is kept only when its bit in present is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeriesIcpPosStructV2 {

    public static final SeriesIcpPosStructV2Companion Companion = new SeriesIcpPosStructV2Companion();
    public final Integer xPos;
    public final Integer yPos;

    // Each bit of present marks an element that was found in the input.
    public SeriesIcpPosStructV2(int present, Integer xPos, Integer yPos) {
        if ( false ) {
            PluginExceptionsKt.throwMissingFieldException(present, 0, SeriesIcpPosStructV2Serializer.descriptor);
        }
        // Bit 1 guards xPos and bit 2 guards yPos. For example, present = 1 with arguments 10 and
        // 20 gives xPos = 10 and yPos = null.
        if ((present & 1) == 0) {
            this.xPos = null;
        } else {
            this.xPos = xPos;
        }
        if ((present & 2) == 0) {
            this.yPos = null;
        } else {
            this.yPos = yPos;
        }
    }
}
