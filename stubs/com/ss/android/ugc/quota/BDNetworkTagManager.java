/*
 * Stand-in for the network quota SDK's BDNetworkTagManager: builds the request tag header
 * ("x-tt-request-tag", "t=<trigger type>") that the app's APIs send with a request.
 */
package com.ss.android.ugc.quota;

import kotlin.Pair;

public final class BDNetworkTagManager {
    public static final String TAG_HEADER = "x-tt-request-tag";

    private static final BDNetworkTagManager INSTANCE = new BDNetworkTagManager();

    private BDNetworkTagManager() {
    }

    public static BDNetworkTagManager getInstance() {
        return INSTANCE;
    }

    public Pair<String, String> buildBDNetworkTag(IBDNetworkTagContextProvider provider) {
        int trigger = provider == null ? 0 : provider.triggerType();
        return new Pair<>(TAG_HEADER, "t=" + trigger);
    }
}
