package com.ss.android.ugc.aweme.global.config.settings.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The landing-page settings: the domains and the url path prefixes whose pages ship offline. */
public class AdLandingPageConfig {
    @SerializedName("domains")
    public List<String> domains;
    @SerializedName("path_prefixes")
    public List<String> pathPrefixes;

    public List<String> getDomains() {
        return domains;
    }

    public List<String> getPathPrefixes() {
        return pathPrefixes;
    }
}
