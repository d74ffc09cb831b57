/*
 * Stand-in for the PaaS target SDK's call scope (outside code, not served by a registry): one call
 * dispatched by app target. Branches that match the current target set hasMatched and store their
 * result in callResult.value; a caller with no matching branch fills in its own fallback.
 */
package com.ss.aweme.paas

class CallScope<T> {
    var hasMatched: Boolean = false

    val callResult: CallResult<T> = CallResult()

    class CallResult<T> {
        @JvmField
        var value: T? = null
    }
}
