/*
 * Holds two nullable integer counts that the decoder builds. A count is kept only when its bit in
 * present is set; otherwise the field is null, whatever value was passed.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FeedContinuePlayBlockStrategyV2 {

    public static final FeedContinuePlayBlockStrategyV2Companion Companion = new FeedContinuePlayBlockStrategyV2Companion();
    public final Integer feedContinuePlayCount;
    public final Integer transFreeEpisodeCount;

    // Each bit of present marks an element that was found in the input.
    public FeedContinuePlayBlockStrategyV2(int present, Integer feedContinuePlayCount, Integer transFreeEpisodeCount) {
        if ( false ) {
            PluginExceptionsKt.throwMissingFieldException(present, 0, FeedContinuePlayBlockStrategyV2Serializer.descriptor);
        }
        // Bit 1 guards feedContinuePlayCount and bit 2 guards transFreeEpisodeCount. For example,
        // present = 2 with arguments 3 and 5 gives feedContinuePlayCount = null and
        // transFreeEpisodeCount = 5.
        if ((present & 1) == 0) {
            this.feedContinuePlayCount = null;
        } else {
            this.feedContinuePlayCount = feedContinuePlayCount;
        }
        if ((present & 2) == 0) {
            this.transFreeEpisodeCount = null;
        } else {
            this.transFreeEpisodeCount = transFreeEpisodeCount;
        }
    }
}
