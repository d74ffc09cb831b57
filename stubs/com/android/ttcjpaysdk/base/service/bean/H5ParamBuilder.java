/*
 * Stand-in for the payment SDK's H5 page parameters (outside code): the URL a payment H5 page opens
 * and how its container shows it, and the pay-container schema built from them (the page's URL
 * with its CJ query, "ttpay_annie_query").
 */
package com.android.ttcjpaysdk.base.service.bean;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class H5ParamBuilder {
    private Context context;
    private String url;
    private boolean needTransparentActivity;
    private int screenType;
    private String referer;
    private boolean hideWebView;
    private String navigationBarColor;
    private String hostInfo;
    private final Map<String, String> cjQuery = new LinkedHashMap<>();

    public H5ParamBuilder setContext(Context context) { this.context = context; return this; }

    public H5ParamBuilder setUrl(String url) { this.url = url; return this; }

    public H5ParamBuilder setNeedTransparentActivity(boolean need) { this.needTransparentActivity = need; return this; }

    public H5ParamBuilder setScreenType(int screenType) { this.screenType = screenType; return this; }

    public H5ParamBuilder setReferer(String referer) { this.referer = referer; return this; }

    public H5ParamBuilder setHideWebView(boolean hide) { this.hideWebView = hide; return this; }

    public H5ParamBuilder setNavigationBarColor(String color) { this.navigationBarColor = color; return this; }

    public H5ParamBuilder setHostInfo(String hostInfo) { this.hostInfo = hostInfo; return this; }

    /** Adds one parameter of the page's CJ query. */
    public H5ParamBuilder putCJQuery(String key, String value) {
        if (value != null) {
            cjQuery.put(key, value);
        }
        return this;
    }

    public Context getContext() { return context; }

    public String getUrl() { return url; }

    public String getReferer() { return referer; }

    public String getHostInfo() { return hostInfo; }

    public boolean isHideWebView() { return hideWebView; }

    public boolean isNeedTransparentActivity() { return needTransparentActivity; }

    /** The container schema: the URL, with the CJ query encoded in "ttpay_annie_query". */
    public String buildSchema() {
        Uri.Builder query = new Uri.Builder();
        for (Map.Entry<String, String> e : cjQuery.entrySet()) {
            query.appendQueryParameter(e.getKey(), e.getValue());
        }
        String encoded = query.build().getEncodedQuery();
        return Uri.parse(url == null ? "" : url).buildUpon()
                .appendQueryParameter("ttpay_annie_query", encoded == null ? "" : encoded)
                .build().toString();
    }
}
