/*
 * Stand-in for the PaaS target SDK (outside code, not served by a registry): the app target that
 * this build runs as, named by the running application's package.
 */
package com.ss.aweme.paas

import com.bytedance.ies.ugc.appcontext.AppContextManager

fun getCurrentAppTarget(): String = AppContextManager.getApplicationContext().packageName

/**
 * Runs one call dispatched by app target: the block's branches for the current target fill the
 * scope's result, which is returned (null when no branch matched).
 */
fun <T> call(block: (CallScope<T>) -> Unit): T? {
    val scope = CallScope<T>()
    block(scope)
    return scope.callResult.value
}
