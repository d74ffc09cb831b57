/*
 * Carries a guess-like feed's list view and its play strategy together; both references are fixed
 * at construction, and the getters return them as given.
 */
package common;

import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeRecyclerView;

/** The guess-like feed's list view and the strategy that plays its items. */
public class FeedContext {
    private final GuessLikeRecyclerView recyclerView;
    private final FeedPlayStrategy feedPlayStrategy;

    public FeedContext(GuessLikeRecyclerView recyclerView, FeedPlayStrategy feedPlayStrategy) {
        this.recyclerView = recyclerView;
        this.feedPlayStrategy = feedPlayStrategy;
    }

    public GuessLikeRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The strategy whose registered listeners hear each start and stop of the feed's play.
     */
    public FeedPlayStrategy getFeedPlayStrategy() {
        return feedPlayStrategy;
    }
}
