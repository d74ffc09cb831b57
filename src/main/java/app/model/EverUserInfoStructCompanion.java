/*
 * Gives callers the shared EverUserInfoStructSerializer instance for EverUserInfoStruct values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EverUserInfoStructCompanion {
    public final KSerializer<EverUserInfoStruct> serializer() {
        return EverUserInfoStructSerializer.INSTANCE;
    }
}
