package com.ss.android.ugc.aweme.miniapp_api;

import android.net.Uri;

/** Reads mini-app schemas: a mini app's schema has the host "microapp" (a mini game's, "microgame"). */
public final class BdpApiUtils {
    private BdpApiUtils() {
    }

    public static boolean isMicroAppSchema(String schema) {
        return schema != null && "microapp".equals(Uri.parse(schema).getHost());
    }
}
