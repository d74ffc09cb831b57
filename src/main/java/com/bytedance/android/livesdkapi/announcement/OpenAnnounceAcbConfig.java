/*
 * Holds a context in a public mutable field; getOuterParams always returns null, so callers get no
 * outer parameters.
 */
package com.bytedance.android.livesdkapi.announcement;

import android.content.Context;

import java.util.Map;

public final class OpenAnnounceAcbConfig {
    public Context context;

    public final Context getContext() {
        return this.context;
    }

    public final Map<String, String> getOuterParams() {
        return null;
    }
}
