/*
 * Holds two optional MarketingLabelNew tags; the constructor keeps each supplied tag only when its
 * presence bit is set and otherwise leaves the field null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MarketingExpressLabel {
    public static final MarketingExpressLabelCompanion Companion = new MarketingExpressLabelCompanion();
    public final MarketingLabelNew extraCouponTag;
    public final MarketingLabelNew lowestPriceTag;

    // Each bit of i marks a field that was present in the decoded input.
    public MarketingExpressLabel(int i, MarketingLabelNew marketingLabelNew, MarketingLabelNew marketingLabelNew2) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, MarketingExpressLabelSerializer.descriptor);
        }
        // Bit 1 goes with the first tag argument (lowestPriceTag) and bit 2 with the second
        // (extraCouponTag), matching descriptor indices 0 and 1. For example, i = 2 keeps only
        // extraCouponTag.
        if ((i & 1) == 0) {
            this.lowestPriceTag = null;
        } else {
            this.lowestPriceTag = marketingLabelNew;
        }
        if ((i & 2) == 0) {
            this.extraCouponTag = null;
        } else {
            this.extraCouponTag = marketingLabelNew2;
        }
    }
}
