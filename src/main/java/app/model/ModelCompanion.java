/*
 * Hands out the shared SingleThemeConfigSerializer instance as the serializer for Model.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer<Model> serializer() {
        return SingleThemeConfigSerializer.INSTANCE;
    }
}
