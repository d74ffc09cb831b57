package com.bytedance.ies.hunter.base;

import android.net.Uri;

/** Stand-in for the Hunter hybrid-page SDK's context of one page: its URI and where its bundle came from. */
public class HunterContext {
    private final Uri hunterUri;
    private String sourceType;

    public HunterContext(Uri hunterUri) {
        this.hunterUri = hunterUri;
    }

    public Uri getHunterUri() {
        return hunterUri;
    }

    /** The page's URI (the same as getHunterUri). */
    public Uri getUri() {
        return hunterUri;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
