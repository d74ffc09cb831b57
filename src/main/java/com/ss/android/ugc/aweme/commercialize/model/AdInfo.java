package com.ss.android.ugc.aweme.commercialize.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.io.Serializable;
import java.util.List;

/**
 * The ad facts that open an ad's pages or report its clicks: its ids and log extra, its type and
 * origin, its web and download links, its click-tracking urls and the feed item it came with.
 */
public class AdInfo implements Serializable {
    public long adId;
    public long creativeId;
    public long groupId;
    public String logExtra;
    public String downloadAppLogExtra;
    public String adType;
    public int systemOrigin;
    public String webUrl;
    public String downloadUrl;
    public String packageName;
    public String downloadAppName;
    public List<String> clickTrackUrlList;
    public Aweme aweme;
}
