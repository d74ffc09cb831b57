/*
 * Runs block and answers its result, or null when it throws.
 */
package com.im.infra.utils

inline fun <T> tryCatch(block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}
