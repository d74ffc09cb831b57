package com.bytedance.ies.bullet.core.container;

import android.net.Uri;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

/** Stand-in for the hybrid container SDK's container: one loaded page session that takes events. */
public interface IBulletContainer {
    String getSessionId();

    ContextProviderFactory getProviderFactory();

    /** The URI of the page it shows now; null before it loads one. */
    Uri getCurrentUri();

    /** Sends an event to the page. */
    void onEvent(Object event);

    void release();
}
