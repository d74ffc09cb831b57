/*
 * Immutable holder for three optional values, built from a presence mask and decoded values so
 * that any field absent from the input ends up null. The static Companion exposes the matching
 * serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProductConsumerMarketingStruct {
    public static final ProductConsumerMarketingStructCompanion Companion = new ProductConsumerMarketingStructCompanion();
    public final String atmosphereExpression;
    public final GroupLandingInfo groupLandingInfo;
    public final MarketingExpressMetadata marketingExpressMetadata;

    // Each bit of i marks a field that was present in the decoded input.
    public ProductConsumerMarketingStruct(int i, String str, MarketingExpressMetadata marketingExpressMetadata, GroupLandingInfo groupLandingInfo) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, ProductConsumerMarketingStructSerializer.descriptor);
        }
        // Bit 1 maps to atmosphereExpression. With the bit clear, the passed string is ignored
        // even if it is non-null, so callers must set the bit for every value they want kept.
        if ((i & 1) == 0) {
            this.atmosphereExpression = null;
        } else {
            this.atmosphereExpression = str;
        }
        if ((i & 2) == 0) {
            this.marketingExpressMetadata = null;
        } else {
            this.marketingExpressMetadata = marketingExpressMetadata;
        }
        if ((i & 4) == 0) {
            this.groupLandingInfo = null;
        } else {
            this.groupLandingInfo = groupLandingInfo;
        }
    }
}
