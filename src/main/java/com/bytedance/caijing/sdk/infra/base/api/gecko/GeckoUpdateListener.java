/*
 * Callback for a channel update, stating whether it succeeded.
 */
package com.bytedance.caijing.sdk.infra.base.api.gecko;

public interface GeckoUpdateListener {
    void onUpdate(String channel, boolean isSuccess);
}
