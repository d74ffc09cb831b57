package common;

/**
 * Posted when a play-strategy component becomes visible: starts the feed playing (its caller's
 * comment: "Becoming visible starts play only after a 1000 ms delay"). Does nothing once the host
 * has no feed context or strategy.
 */
public final class DelayedPlayTask implements Runnable {
    public final BasePlayStrategyComponent component;

    public DelayedPlayTask(BasePlayStrategyComponent component) {
        this.component = component;
    }

    @Override
    public void run() {
        FeedContext feedContext = component.host.feedContext;
        FeedPlayStrategy strategy = feedContext != null ? feedContext.getFeedPlayStrategy() : null;
        if (strategy != null) {
            strategy.resumePlay(false);
        }
    }
}
