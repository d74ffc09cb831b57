/*
 * Wraps a single optional MarketingExpressLabel, which is set from the decoded value only when bit
 * 1 of the presence mask is on and is null otherwise.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MarketingExpressMetadata {
    public static final MarketingExpressMetadataCompanion Companion = new MarketingExpressMetadataCompanion();
    public final MarketingExpressLabel marketingExpressLabel;

    // Each bit of i marks a field that was present in the decoded input.
    public MarketingExpressMetadata(int i, MarketingExpressLabel marketingExpressLabel) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, MarketingExpressMetadataSerializer.descriptor);
        }
        // Passing i = 0 yields an instance whose label is null, whatever the second argument
        // holds.
        if ((i & 1) == 0) {
            this.marketingExpressLabel = null;
        } else {
            this.marketingExpressLabel = marketingExpressLabel;
        }
    }
}
