package common;

/** The play listener bound to a component's holder; the first commit shows no body for it, so it does nothing. */
public final class FeedPlayCallback implements FeedPlayStrategy.Listener {
    public final PlayStrategyHolder holder;

    public FeedPlayCallback(PlayStrategyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
    }
}
