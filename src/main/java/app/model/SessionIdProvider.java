package app.model;

import com.ss.android.ugc.aweme.utils.CookieUtils;

/** The signed-in user's session id, as the payment SDK needs it. */
public final class SessionIdProvider {
    private SessionIdProvider() {
    }

    public static String get() {
        return CookieUtils.getSessionId();
    }
}
