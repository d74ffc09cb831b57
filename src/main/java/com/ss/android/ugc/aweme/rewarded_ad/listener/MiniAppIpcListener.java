/*
 * Callback contract for an IPC exchange: either a typed response arrives or the connection fails.
 */
package com.ss.android.ugc.aweme.rewarded_ad.listener;

public interface MiniAppIpcListener<T> {
    void onConnectError();

    void onResponse(T t);
}
