/*
 * Stand-in for the maker's exception-monitor SDK (outside code, not served by a registry): a place
 * the code should never reach is handed on to the APM's soft assertions (EnsureManager), which log
 * and keep it; the caller goes on.
 */
package com.bytedance.article.common.monitor.stack

import com.bytedance.services.apm.api.EnsureManager

object ExceptionMonitor {
    @JvmStatic
    fun ensureNotReachHere(throwable: Throwable?) = EnsureManager.ensureNotReachHere(throwable)
}
