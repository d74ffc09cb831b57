package common;

/** The play listener that does nothing on a change (the first commit shows no body for it). */
public final class PlayEventNone implements FeedPlayStrategy.Listener {
    public static final PlayEventNone INSTANCE = new PlayEventNone();

    private PlayEventNone() {
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
    }
}
