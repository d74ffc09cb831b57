/*
 * Returns the shared MixVipInfoStructSerializer as the typed serializer for MixVipInfoStruct.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MixVipInfoStructCompanion {
    public final KSerializer<MixVipInfoStruct> serializer() {
        return MixVipInfoStructSerializer.INSTANCE;
    }
}
