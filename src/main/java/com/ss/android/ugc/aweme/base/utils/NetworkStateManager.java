/*
 * One eager singleton answers whether a network is usable, passing the application context so that
 * callers need none.
 */
package com.ss.android.ugc.aweme.base.utils;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.utils.NetworkUtils;

/** The device's network state, read from the application's context. */
public final class NetworkStateManager {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final NetworkStateManager INSTANCE = new NetworkStateManager();

    public static NetworkStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(AppContextManager.getApplicationContext());
    }
}
