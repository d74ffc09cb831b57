/*
 * Gives callers the shared ProductConsumerMarketingStructSerializer instance for
 * ProductConsumerMarketingStruct.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ProductConsumerMarketingStructCompanion {
    public final KSerializer<ProductConsumerMarketingStruct> serializer() {
        return ProductConsumerMarketingStructSerializer.INSTANCE;
    }
}
