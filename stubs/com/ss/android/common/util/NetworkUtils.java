package com.ss.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.bpea.basics.Cert;

/**
 * Stand-in for the maker's common library's network state helpers, read from ConnectivityManager.
 */
public final class NetworkUtils {
    /** The access types that getNetworkAccessType names. */
    public static final String ACCESS_NONE = "";
    public static final String ACCESS_WIFI = "wifi";
    public static final String ACCESS_MOBILE = "mobile";

    private NetworkUtils() {
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** "wifi", "mobile", or "" when there is no connected network. */
    public static String getNetworkAccessType(Context context, Cert cert) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return ACCESS_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ACCESS_WIFI : ACCESS_MOBILE;
    }
}
