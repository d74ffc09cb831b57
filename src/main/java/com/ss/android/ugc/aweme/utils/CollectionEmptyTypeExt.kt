package com.ss.android.ugc.aweme.utils

/** Drops the null elements of the list in place (a list that can't be changed is copied) and returns it. */
fun <T> List<T?>.compactInPlace(): List<T> {
    @Suppress("UNCHECKED_CAST")
    if (this is MutableList<T?>) {
        try {
            removeAll { it == null }
            return this as List<T>
        } catch (e: UnsupportedOperationException) {
            // A read-only list: fall through to a copy.
        }
    }
    return filterNotNull()
}
