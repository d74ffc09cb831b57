/*
 * Stand-in for the security SDK's service: the sec-link check that a WebView asks before loading a
 * url nobody else handled. The risky-url list comes from the security server, which is not here, so
 * no url is on it: every check answers false (not intercepted) and the WebView loads the url.
 */
package com.bytedance.ies.security;

import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SecurityServiceImpl {
    private static final SecurityServiceImpl INSTANCE = new SecurityServiceImpl();

    private final SecLinkChecker checker = new SecLinkChecker();

    private SecurityServiceImpl() {
    }

    public static SecurityServiceImpl getInstance() {
        return INSTANCE;
    }

    /** The same as getInstance. */
    public static SecurityServiceImpl LJIIJ() {
        return INSTANCE;
    }

    public SecLinkChecker getSecLinkService() {
        return checker;
    }

    public SecLinkChecker getUrlChecker() {
        return checker;
    }

    public SecLinkChecker getWebViewInterceptor() {
        return checker;
    }

    /** The same as getSecLinkService. */
    public SecLinkChecker LJFF() {
        return checker;
    }

    /** Decides whether a url's loading is taken over (blocked) because the url is on the risk list. */
    public static final class SecLinkChecker {
        private final Set<String> riskyHosts = Collections.synchronizedSet(new HashSet<>());

        public boolean checkUrl(WebView view, String url) {
            if (url == null) {
                return false;
            }
            String host = android.net.Uri.parse(url).getHost();
            return host != null && riskyHosts.contains(host);
        }

        public boolean check(WebView view, String url) {
            return checkUrl(view, url);
        }

        public boolean interceptUrl(WebView view, String url) {
            return checkUrl(view, url);
        }

        /** The same as checkUrl. */
        public boolean LIZ(WebView view, String url) {
            return checkUrl(view, url);
        }
    }
}
