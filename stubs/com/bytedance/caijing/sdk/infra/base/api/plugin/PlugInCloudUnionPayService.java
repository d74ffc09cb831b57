/*
 * Stand-in for the payment SDK's cloud UnionPay plug-in service (outside code): the plug-in that
 * opens the UnionPay result screen, hears its result and events, and says whether the UnionPay app
 * is installed. The plug-in is not in the app, so no implementation is registered.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin;

import android.content.Context;

public interface PlugInCloudUnionPayService {
    boolean isInstalled(Context context);

    /** The payment the plug-in runs now. */
    Object currentSession();

    void reportEvent(Object session, String event, String params);

    void notifyResult(Object session, String result);
}
