/*
 * Holds an immutable label of five nullable strings. The decoder builds it, and a clear bit in
 * present forces the matching field to null whatever argument was passed.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeriesBillboardLabel {

    public static final SeriesBillboardLabelCompanion Companion = new SeriesBillboardLabelCompanion();
    public final String backgroundColor;
    public final String borderColor;
    public final String preIcon;
    public final String textColor;
    public final String text;

    // Each bit of present marks an element that was found in the input.
    public SeriesBillboardLabel(int present, String textColor, String backgroundColor, String borderColor, String text, String preIcon) {
        if ( false ) {
            PluginExceptionsKt.throwMissingFieldException(present, 0, SeriesBillboardLabelSerializer.descriptor);
        }
        // Bit values follow the serializer's element indices: 1 text color, 2 background color, 4
        // border color, 8 text, 16 pre icon. For example, present = 9 keeps textColor and text and
        // nulls the other three fields, even if non-null arguments were given for them.
        if ((present & 1) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((present & 2) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((present & 4) == 0) {
            this.borderColor = null;
        } else {
            this.borderColor = borderColor;
        }
        if ((present & 8) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((present & 16) == 0) {
            this.preIcon = null;
        } else {
            this.preIcon = preIcon;
        }
    }
}
