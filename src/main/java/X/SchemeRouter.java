package X;

import android.content.Context;

import com.bytedance.router.SmartRouter;

/** Opens an app scheme (a route) from a context through the router. */
public final class SchemeRouter {
    private static final SchemeRouter INSTANCE = new SchemeRouter();

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    /** Whether a screen serves the scheme and was opened; a null or empty scheme opens nothing. */
    public boolean openScheme(Context context, String scheme) {
        if (context == null || scheme == null || scheme.isEmpty()) {
            return false;
        }
        return SmartRouter.buildRoute(context, scheme).open();
    }
}
