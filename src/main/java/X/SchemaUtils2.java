package X;

import android.net.Uri;
import android.text.TextUtils;

/** Schema checks of the growth (luckycat) pages. */
public final class SchemaUtils2 {
    private SchemaUtils2() {
    }

    /** A schema is an app url: one with a scheme and a host whose scheme is not http(s). */
    public static boolean isSchema(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return !TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(uri.getHost())
                && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }
}
