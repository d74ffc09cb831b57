/*
 * Stand-in for the network quota SDK's tag context: what started a request (its trigger type), which
 * BDNetworkTagManager writes into the request's tag header.
 */
package com.ss.android.ugc.quota;

public interface IBDNetworkTagContextProvider {
    /** 0 when the app started the request itself, 1 when the user did. */
    int triggerType();
}
