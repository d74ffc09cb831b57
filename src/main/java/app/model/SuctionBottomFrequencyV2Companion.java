/*
 * Hands out the shared SuctionBottomFrequencyV2Serializer instance as the typed serializer for
 * SuctionBottomFrequencyV2.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SuctionBottomFrequencyV2Companion {
    public final KSerializer<SuctionBottomFrequencyV2> serializer() {
        return SuctionBottomFrequencyV2Serializer.INSTANCE;
    }
}
