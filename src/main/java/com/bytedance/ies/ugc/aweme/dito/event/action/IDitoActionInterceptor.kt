package com.bytedance.ies.ugc.aweme.dito.event.action

/**
 * Stops a Dito page's actions from being handled: while it is enabled and says to intercept, the
 * page drops every action it is sent.
 */
interface IDitoActionInterceptor {
    fun isEnabled(): Boolean

    fun shouldIntercept(): Boolean
}
