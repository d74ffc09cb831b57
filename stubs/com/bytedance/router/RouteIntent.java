// Stand-in for the maker's router SDK (outside code no registry serves): one route being opened,
// the url as the caller gave it, the url with its scheme, its parts and the intent that carries
// the route's parameters as extras.
package com.bytedance.router;

import android.content.Intent;
import android.net.Uri;

public class RouteIntent {
    /** The scheme of the route. */
    public String LIZLLL;
    /** The host of the route. */
    public String LJ;
    private final String originUrl;
    private String url;
    private final Intent extra;

    public RouteIntent(String originUrl, String url, Intent extra) {
        this.originUrl = originUrl;
        this.extra = extra;
        setUrl(url);
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        Uri uri = getUri();
        LIZLLL = uri == null ? null : uri.getScheme();
        LJ = uri == null ? null : uri.getHost();
    }

    public Uri getUri() {
        return url == null ? null : Uri.parse(url);
    }

    /** The intent holding the route's parameters as extras. */
    public Intent getExtra() {
        return extra;
    }
}
