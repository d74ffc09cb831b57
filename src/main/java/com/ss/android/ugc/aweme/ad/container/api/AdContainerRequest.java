package com.ss.android.ugc.aweme.ad.container.api;

import android.content.Context;

/** A request to open an ad's landing page: the web url, and the app link tried first. */
public class AdContainerRequest {
    public final Context context;
    public final String url;
    public final String openUrl;

    public AdContainerRequest(Context context, String url, String openUrl) {
        this.context = context;
        this.url = url;
        this.openUrl = openUrl;
    }
}
