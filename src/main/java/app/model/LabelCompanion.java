/*
 * Returns the single shared LabelSerializer as the serializer for Label.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LabelCompanion {
    public final KSerializer<Label> serializer() {
        return LabelSerializer.INSTANCE;
    }
}
