/*
 * Stand-in for the ad SDK's log dependency (outside code): the host's ALog, handed to the SDK.
 * The ad IPC service logs through it when the host has set one.
 */
package com.bytedance.android.ad.sdk.api;

public interface IALogDepend {
    void d(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
