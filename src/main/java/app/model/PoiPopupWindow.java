/*
 * Immutable popup model with four nullable fields, built by PoiPopupWindowSerializer from decoded
 * values and a mask of which keys were present.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PoiPopupWindow {
    public static final PoiPopupWindowCompanion Companion = new PoiPopupWindowCompanion();
    public final String content;
    public final String schema;
    public final String title;
    public final Integer type;

    // Each bit of i marks a field that was present in the input.
    public PoiPopupWindow(int i, Integer num, String str, String str2, String str3) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, PoiPopupWindowSerializer.DESCRIPTOR);
        }
        // A clear bit forces null even if the argument holds a value, so the mask decides, not the
        // argument; mask 12 keeps only title and schema.
        if ((i & 1) == 0) {
            this.type = null;
        } else {
            this.type = num;
        }
        if ((i & 2) == 0) {
            this.content = null;
        } else {
            this.content = str;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 8) == 0) {
            this.schema = null;
        } else {
            this.schema = str3;
        }
    }
}
