package X;

import com.ss.android.ugc.aweme.lego.WorkType;

/**
 * The cold-start Lynx card preload's state: the preload is scheduled once both are set, {@code ready}
 * by PreloadLynxCardTask and {@code enabled} by the page that allows it.
 */
public final class ColdStartPreloadState {
    public static final ColdStartPreloadState instance = new ColdStartPreloadState();
    public static volatile boolean ready;
    public static volatile boolean enabled;

    /** The preload task runs when the main thread turns idle. */
    public static Object resolveWorkType() {
        return WorkType.IDLE;
    }
}
