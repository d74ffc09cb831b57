package com.ss.android.ugc.aweme.utils;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.ss.android.ugc.aweme.app.api.Api;

/** Reads the signed-in session from the cookies that the app's API host set. */
public final class CookieUtils {
    private CookieUtils() {
    }

    /** The "sessionid" cookie of the API host; empty when nobody is signed in. */
    public static String getSessionId() {
        return getCookie(Api.API_URL_PREFIX_SI, "sessionid");
    }

    public static String getCookie(String url, String name) {
        String cookies;
        try {
            cookies = CookieManager.getInstance().getCookie(url);
        } catch (Exception e) {
            return "";
        }
        if (TextUtils.isEmpty(cookies)) {
            return "";
        }
        for (String part : cookies.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                return part.substring(eq + 1).trim();
            }
        }
        return "";
    }
}
