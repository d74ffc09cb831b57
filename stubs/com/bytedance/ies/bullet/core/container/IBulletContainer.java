package com.bytedance.ies.bullet.core.container;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

/** Stand-in for the hybrid container SDK's container: one loaded page session that takes events. */
public interface IBulletContainer {
    String getSessionId();

    ContextProviderFactory getProviderFactory();

    /** Sends an event to the page. */
    void onEvent(Object event);

    void release();
}
