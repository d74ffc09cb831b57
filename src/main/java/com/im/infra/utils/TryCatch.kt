package com.im.infra.utils

/** Runs the block and gives its value, or null when it throws. */
inline fun <T> tryCatch(block: () -> T): T? = try {
    block()
} catch (e: Throwable) {
    null
}
