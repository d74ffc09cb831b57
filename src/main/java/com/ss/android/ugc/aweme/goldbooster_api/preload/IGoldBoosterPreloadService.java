/*
 * Contract to preload a URI with a Context and to track events from log-data and event-type
 * strings.
 */
package com.ss.android.ugc.aweme.goldbooster_api.preload;

import android.content.Context;
import android.net.Uri;

public interface IGoldBoosterPreloadService {
    void track(String logData, String eventType);

    void preload(Context context, Uri url);
}
