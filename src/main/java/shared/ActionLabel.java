package shared;

import androidx.compose.ui.graphics.Color;

/**
 * The label of one action of an action sheet: its text and colour. The last argument is the
 * Kotlin default-argument mask of the sheet's label: where bit 1 is set the colour is the sheet's
 * default colour (null), whatever was passed.
 */
public class ActionLabel {
    public final String text;
    public final Color color;

    public ActionLabel(String text, Color color, int defaultMask) {
        this.text = text;
        this.color = (defaultMask & 2) != 0 ? null : color;
    }
}
