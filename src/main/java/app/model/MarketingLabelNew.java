/*
 * Immutable label record with optional name, code, labelType and icon, each filled from the
 * decoded value only when its presence bit is set and null otherwise. Companion returns the
 * matching serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MarketingLabelNew {
    public static final MarketingLabelNewCompanion Companion = new MarketingLabelNewCompanion();
    public final String code;
    public final String icon;
    public final Integer labelType;
    public final String name;

    // Each bit of presentFields marks a field that was present in the decoded input.
    public MarketingLabelNew(int presentFields, Integer labelType, String name, String code, String icon) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 0, MarketingLabelNewSerializer.descriptor);
        }
        // Bits follow descriptor order (1 name, 2 code, 4 labelType, 8 icon), but the arguments do
        // not: labelType comes first, then name, code and icon.
        if ((presentFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((presentFields & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((presentFields & 4) == 0) {
            this.labelType = null;
        } else {
            this.labelType = labelType;
        }
        if ((presentFields & 8) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
    }
}
