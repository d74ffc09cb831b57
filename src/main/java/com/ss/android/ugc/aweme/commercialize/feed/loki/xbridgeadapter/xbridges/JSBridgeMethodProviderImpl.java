/*
 * Hands out one lazily created, process-wide JSBridgeMethodProviderImpl using double-checked
 * locking.
 */
package com.ss.android.ugc.aweme.commercialize.feed.loki.xbridgeadapter.xbridges;

import com.ss.android.ugc.aweme.commercialize.service.IJSBridgeMethodProvider;

public final class JSBridgeMethodProviderImpl implements IJSBridgeMethodProvider {
    public static volatile JSBridgeMethodProviderImpl instance;

    public static JSBridgeMethodProviderImpl getInstance() {
        if (instance == null) {
            synchronized (JSBridgeMethodProviderImpl.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new JSBridgeMethodProviderImpl();
                }
            }
        }
        return instance;
    }
}
