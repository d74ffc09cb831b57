/*
 * Stand-in for the hybrid container SDK's (bullet) context provider manager (outside code): one
 * ContextProviderFactory per container session id, made on first ask and dropped when the
 * session ends.
 */
package com.bytedance.ies.bullet.service.context

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import java.util.concurrent.ConcurrentHashMap

object ContextProviderManager {
    private val factories = ConcurrentHashMap<String, ContextProviderFactory>()

    /** The session's factory, made empty on the first ask. */
    @JvmStatic
    fun getProviderFactory(sessionId: String): ContextProviderFactory =
        factories.getOrPut(sessionId) { ContextProviderFactory() }

    /** Forgets the session's factory (the session ended). */
    @JvmStatic
    fun LIZIZ(sessionId: String) {
        factories.remove(sessionId)
    }
}
