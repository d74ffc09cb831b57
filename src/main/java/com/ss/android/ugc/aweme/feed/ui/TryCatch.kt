package com.ss.android.ugc.aweme.feed.ui

import android.util.Log

/** Runs block; an exception it throws is logged and dropped. */
inline fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.w("tryCatch", e)
    }
}
