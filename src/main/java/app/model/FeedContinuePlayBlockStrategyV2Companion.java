/*
 * Returns the single shared FeedContinuePlayBlockStrategyV2Serializer. Callers get one serializer
 * and its static descriptor rather than a new instance each time.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FeedContinuePlayBlockStrategyV2Companion {
    public final KSerializer<FeedContinuePlayBlockStrategyV2> serializer() {
        return FeedContinuePlayBlockStrategyV2Serializer.INSTANCE;
    }

    public FeedContinuePlayBlockStrategyV2Companion() {
    }
}
