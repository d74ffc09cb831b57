/*
 * Returns the shared MarketingExpressLabelSerializer instance used for MarketingExpressLabel.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MarketingExpressLabelCompanion {
    public final KSerializer<MarketingExpressLabel> serializer() {
        return MarketingExpressLabelSerializer.INSTANCE;
    }
}
