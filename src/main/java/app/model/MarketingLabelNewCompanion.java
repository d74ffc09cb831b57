/*
 * Hands out the shared MarketingLabelNewSerializer instance for MarketingLabelNew values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MarketingLabelNewCompanion {
    public final KSerializer<MarketingLabelNew> serializer() {
        return MarketingLabelNewSerializer.INSTANCE;
    }
}
