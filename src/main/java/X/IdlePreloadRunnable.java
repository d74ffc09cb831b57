package X;

/**
 * The app-start preload that the idle preload starts on the IO pool. The first commit shows nothing of
 * what it loads, so it does nothing.
 */
public final class IdlePreloadRunnable {
    public static final Runnable runnable = () -> {
    };
}
