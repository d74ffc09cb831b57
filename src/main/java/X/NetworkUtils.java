package X;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network the device is on, as the mobile-data SDK counts it: 0 none, 1 mobile data, 6 any
 * other (Wi-Fi, ethernet, ...).
 */
public final class NetworkUtils {
    public static final int NONE = 0;
    public static final int MOBILE = 1;
    public static final int OTHER = 6;

    private NetworkUtils() {
    }

    /** fresh: read now rather than from a cache (there is none here). */
    public static int getNetworkState(Context context, boolean fresh) {
        if (context == null) {
            return NONE;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NONE;
            }
            return info.getType() == ConnectivityManager.TYPE_MOBILE ? MOBILE : OTHER;
        } catch (RuntimeException e) {
            return NONE;
        }
    }

    public static int getNetworkType(Context context, boolean cached, boolean fresh) {
        return getNetworkState(context, fresh);
    }
}
