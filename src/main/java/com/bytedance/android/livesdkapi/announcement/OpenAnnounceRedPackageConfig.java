/*
 * Immutable holder for the settings used to open a red-package announcement: callback, context,
 * entry type, link-page flag and log parameters.
 */
package com.bytedance.android.livesdkapi.announcement;

import android.content.Context;

import java.util.Map;

public final class OpenAnnounceRedPackageConfig {
    public final AnnounceCommandCallback callback;
    public final Context context;
    public final int enterFromType;
    public final boolean linkPage;
    public final Map<String, String> logParams;

    public final AnnounceCommandCallback getCallback() {
        return this.callback;
    }

    public final Context getContext() {
        return this.context;
    }

    public final int getEnterFromType() {
        return this.enterFromType;
    }

    public final Map<String, String> getLogParams() {
        return this.logParams;
    }

    public final boolean isLinkPage() {
        return this.linkPage;
    }

    /**
     * The argument order differs from the field order: entry type, context, link-page flag,
     * callback, then log map. The map is stored by reference, so later changes by the caller show
     * through getLogParams.
     */
    public OpenAnnounceRedPackageConfig(int i, Context context, boolean z, AnnounceCommandCallback announceCommandCallback, Map<String, String> map) {
        this.enterFromType = i;
        this.context = context;
        this.linkPage = z;
        this.callback = announceCommandCallback;
        this.logParams = map;
    }
}
