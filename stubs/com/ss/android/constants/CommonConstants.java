package com.ss.android.constants;

/**
 * Stand-in for the maker's common constants: the API host prefixes that the network layer's
 * builders start from, taken from the system properties api.url.prefix.si and api.url.prefix.api
 * (a test points them at its MockWebServer). The servers are not rebuilt: by default the hosts do
 * not resolve and a request fails as it does offline.
 */
public final class CommonConstants {
    public static final String API_URL_PREFIX_SI = System.getProperty("api.url.prefix.si", "https://api.example.invalid");
    public static final String API_URL_PREFIX_API = System.getProperty("api.url.prefix.api", "https://api.example.invalid");
    public static final String VALUE = "value";

    private CommonConstants() {
    }
}
