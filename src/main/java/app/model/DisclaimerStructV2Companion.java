/*
 * Exposes the shared DisclaimerStructV2Serializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DisclaimerStructV2Companion {

    public final KSerializer<DisclaimerStructV2> serializer() {
        return DisclaimerStructV2Serializer.INSTANCE;
    }
}
