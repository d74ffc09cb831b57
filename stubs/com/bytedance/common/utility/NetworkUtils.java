package com.bytedance.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Stand-in for the maker's common utility library's network helpers: whether the device has a
 * connected network, and url-encoding of name/value pairs.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Encodes the pairs as application/x-www-form-urlencoded in the given charset. */
    public static String format(List<Pair<String, String>> params, String encoding) {
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> p : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(p.first, encoding)).append('=').append(encode(p.second, encoding));
        }
        return sb.toString();
    }

    private static String encode(String s, String encoding) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
