package X;

import android.os.Handler;
import android.os.Looper;

/**
 * The one handler on the main thread that the feed posts its work to.
 */
public final class MainHandlerProvider {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    private volatile Handler handler;

    public Handler mainHandler() {
        if (handler == null) {
            synchronized (this) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
