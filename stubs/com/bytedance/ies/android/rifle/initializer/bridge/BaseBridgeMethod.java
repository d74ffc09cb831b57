/*
 * Stand-in for the ad hybrid container SDK's (rifle) bridge method base (outside code): a method
 * with a name and an access level, bound to its container session's context provider factory,
 * following the container's lifecycle; it answers a page's JSON call through a BridgeCallback.
 */
package com.bytedance.ies.android.rifle.initializer.bridge;

import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod;

import common.AccessType;
import common.BridgeCallback;

import org.json.JSONObject;

public abstract class BaseBridgeMethod implements IBridgeMethod, LifecycleEventObserver {
    private final ContextProviderFactory contextProviderFactory;

    public BaseBridgeMethod(ContextProviderFactory contextProviderFactory) {
        this.contextProviderFactory = contextProviderFactory;
    }

    public ContextProviderFactory getContextProviderFactory() {
        return contextProviderFactory;
    }

    public abstract String getName();

    public abstract AccessType getAccess();

    public abstract void setAccess(AccessType accessType);

    public abstract void handle(JSONObject params, BridgeCallback callback);
}
