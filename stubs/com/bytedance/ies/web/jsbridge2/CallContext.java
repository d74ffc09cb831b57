package com.bytedance.ies.web.jsbridge2;

import android.content.Context;

/** Stand-in for the web JS bridge's call context: the page's context and URL of one bridge call. */
public class CallContext {
    private final Context context;
    private final String url;

    public CallContext(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }
}
