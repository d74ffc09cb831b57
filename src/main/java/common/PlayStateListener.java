package common;

/** The play listener of a play-strategy component; the first commit shows no body for it, so it does nothing. */
public final class PlayStateListener implements FeedPlayStrategy.Listener {
    public final BasePlayStrategyComponent component;

    public PlayStateListener(BasePlayStrategyComponent component) {
        this.component = component;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
    }
}
