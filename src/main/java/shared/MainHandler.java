package shared;

import android.os.Handler;
import android.os.Looper;

/** The one Handler of the main thread, made on first use. */
public final class MainHandler {
    private static volatile Handler handler;

    private MainHandler() {
    }

    public static Handler handler() {
        if (handler == null) {
            synchronized (MainHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
