/*
 * Returns the one shared MarketingExpressMetadataSerializer instance for MarketingExpressMetadata
 * values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MarketingExpressMetadataCompanion {
    public final KSerializer<MarketingExpressMetadata> serializer() {
        return MarketingExpressMetadataSerializer.INSTANCE;
    }
}
