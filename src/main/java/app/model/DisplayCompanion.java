/*
 * Returns the single shared DisplaySerializer as the serializer for Display2.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DisplayCompanion {
    public final KSerializer<Display2> serializer() {
        return DisplaySerializer.INSTANCE;
    }
}
