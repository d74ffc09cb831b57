package com.ss.android.ugc.aweme.web;

/**
 * Where the web pages' offline packages come from: the resource-delivery (Gecko) access key and
 * host, and the default channel name. Test resources are used when the {@code app.web.test_resource}
 * system property is "true".
 */
public final class WebOfflineConfig {
    private static final WebOfflineConfig INSTANCE = new WebOfflineConfig();

    private WebOfflineConfig() {
    }

    public static WebOfflineConfig getInstance() {
        return INSTANCE;
    }

    public static boolean shouldUseTestResource() {
        return Boolean.parseBoolean(System.getProperty("app.web.test_resource", "false"));
    }

    public String getGeckoAccessKey() {
        return shouldUseTestResource() ? "web_offline_test" : "web_offline";
    }

    public String getGeckoHost() {
        return System.getProperty("app.gecko.host", "gecko.app.invalid");
    }

    public String getDefaultName() {
        return "offline";
    }
}
