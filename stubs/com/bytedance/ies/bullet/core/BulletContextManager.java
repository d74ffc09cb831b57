/*
 * Stand-in for the hybrid container SDK's (bullet) context manager (outside code): the bullet
 * contexts of the running containers by session id; LIZJ drops one.
 */
package com.bytedance.ies.bullet.core;

import android.net.Uri;

import com.bytedance.ies.bullet.service.sdk.SchemaConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BulletContextManager {
    private static final BulletContextManager INSTANCE = new BulletContextManager();
    private final Map<String, BulletContext> contexts = new ConcurrentHashMap<>();

    private BulletContextManager() {
    }

    public static BulletContextManager getInstance() {
        return INSTANCE;
    }

    /** A new context for the business id (a new session) that the manager keeps until it is dropped. */
    public BulletContext getOrCreateContext(String bid, Uri uri, String sessionId, boolean autoRelease, SchemaConfig schemaConfig) {
        String id = sessionId != null ? sessionId : UUID.randomUUID().toString();
        BulletContext context = contexts.get(id);
        if (context == null) {
            context = new BulletContext(id, bid != null ? bid : "default_bid");
            contexts.put(id, context);
        }
        return context;
    }

    public BulletContext getContext(String sessionId) {
        return sessionId == null ? null : contexts.get(sessionId);
    }

    /** Drops the context. */
    public void LIZJ(BulletContext context) {
        if (context != null) {
            contexts.remove(context.getSessionId());
        }
    }
}
