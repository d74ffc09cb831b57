package com.bytedance.ies.web.jsbridge2;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the web JS bridge's call context: the page's context and URL of one bridge call, the
 * page's view (hybridView, where the container set it) and its business id (LIZ(), null for none).
 */
public class CallContext {
    private final Context context;
    private final String url;
    public View hybridView;
    private String bid;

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

    public String LIZ() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
