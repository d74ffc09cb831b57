// Stand-in for the XBridge SDK (outside code no registry serves): what a bridge method sees of the call and its page.
package com.bytedance.sdk.xbridge.cn.registry.core;

import android.app.Activity;

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;

public interface IBDXBridgeContext {
    BaseBridgeCall<?> getBridgeCall();

    Activity getOwnerActivity();
}
