package X;

import io.reactivex.functions.Consumer;

/**
 * Hears the preload events that recover the Lynx card preload. The first commit shows nothing of what
 * a recovery does, so it does nothing.
 */
public final class PreloadSubscriber {
    public static final Consumer<Object> runnable = event -> {
    };
}
