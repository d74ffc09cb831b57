package com.ss.android.ugc.aweme.app.api;

/**
 * The app's API hosts. The servers are not part of this app: the prefix is a host that does not
 * resolve (requests fail as offline) unless the {@code app.api.base_url} system property points the
 * app at a server, as a test does with a local mock server.
 */
public final class Api {
    public static final String API_URL_PREFIX_SI = System.getProperty("app.api.base_url", "https://api.app.invalid");

    private Api() {
    }
}
