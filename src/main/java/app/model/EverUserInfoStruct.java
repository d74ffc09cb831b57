/*
 * Holds three nullable user-info fields in final fields. Its serializer fills them from decoded
 * values and a bitmask of which fields the input contained.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EverUserInfoStruct {
    public static final EverUserInfoStructCompanion Companion = new EverUserInfoStructCompanion();
    public final String everLabelText;
    public final Boolean showActiveIcon;
    public final Boolean showInviteBtn;

    /**
     * Bit 1 controls showInviteBtn, bit 2 showActiveIcon and bit 4 everLabelText. A clear bit
     * stores null even for a non-null argument, so seen = 0 gives three nulls.
     */
    public EverUserInfoStruct(int seen, Boolean showInviteBtn, Boolean showActiveIcon, String everLabelText) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, EverUserInfoStructSerializer.descriptor);
        }
        if ((seen & 1) == 0) {
            this.showInviteBtn = null;
        } else {
            this.showInviteBtn = showInviteBtn;
        }
        if ((seen & 2) == 0) {
            this.showActiveIcon = null;
        } else {
            this.showActiveIcon = showActiveIcon;
        }
        if ((seen & 4) == 0) {
            this.everLabelText = null;
        } else {
            this.everLabelText = everLabelText;
        }
    }
}
