/*
 * Holds the optional text decoded by PoiBubbleInItemDetailSerializer. The constructor keeps the
 * passed text only when bit 0 of the mask is set, and Companion returns the serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PoiBubbleInItemDetail {

    public static final PoiBubbleInItemDetailCompanion Companion = new PoiBubbleInItemDetailCompanion();

    public final String text;

    // Bit 0 of seen marks text as present in the decoded input.
    public PoiBubbleInItemDetail(int seen, String text) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PoiBubbleInItemDetailSerializer.DESCRIPTOR);
        }
        // seen 0 gives null whatever was passed, while seen 1 keeps the argument as is, even if it
        // is null.
        if ((seen & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }
}
