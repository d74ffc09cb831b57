/*
 * Holds the optional vipCount decoded by MixVipInfoStructSerializer. The bitmask constructor
 * decides whether the passed value is kept, and Companion returns the serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MixVipInfoStruct {

    public static final MixVipInfoStructCompanion Companion = new MixVipInfoStructCompanion();
    public final Integer vipCount;

    // Bit 0 of seen marks vip_count as present in the decoded input.
    public MixVipInfoStruct(int seen, Integer vipCount) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, MixVipInfoStructSerializer.DESCRIPTOR);
        }
        // seen 0, meaning the key was absent, gives null. seen 1 keeps the argument, whether it is
        // null or not.
        if ((seen & 1) == 0) {
            this.vipCount = null;
        } else {
            this.vipCount = vipCount;
        }
    }
}
