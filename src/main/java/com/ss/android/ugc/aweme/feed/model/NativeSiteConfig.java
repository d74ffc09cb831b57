package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** An ad's Lynx landing page (native site): its id, url and the offline channels it loads from. */
public class NativeSiteConfig implements Serializable {
    @SerializedName("site_id")
    public String siteId;
    @SerializedName("site_url")
    public String siteUrl;
    @SerializedName("channel_names")
    public List<String> channelNames;

    public String getSiteUrl() {
        return siteUrl;
    }

    public List<String> getChannelNames() {
        return channelNames;
    }
}
