package common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the feed plays: stopPlay stops it, resumePlay plays it again; each registered listener
 * hears every change of state, in the order they registered. A listener registers once.
 */
public class FeedPlayStrategy {
    /** Hears the feed start or stop playing. */
    public interface Listener {
        void onPlayStateChanged(boolean playing);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean playing;

    public void register(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void stopPlay() {
        setPlaying(false);
    }

    /** Plays again; interruptCurrentPlaying is kept for the strategies that queue items, this one has none. */
    public void resumePlay(boolean interruptCurrentPlaying) {
        setPlaying(true);
    }

    public boolean isPlaying() {
        return playing;
    }

    private void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        for (Listener listener : listeners) {
            listener.onPlayStateChanged(playing);
        }
    }
}
