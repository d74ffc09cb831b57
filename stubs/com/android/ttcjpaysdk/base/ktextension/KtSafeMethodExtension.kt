/*
 * Stand-in for the payment SDK's safe helpers: a JSON put that never throws, and a block run
 * (on the main thread when asked) whose exception runs a fallback instead.
 */
package com.android.ttcjpaysdk.base.ktextension

import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import org.json.JSONException
import org.json.JSONObject

/** Puts the value under key, ignoring a JSONException (a NaN or infinite number). */
fun JSONObject.safePut(key: String, value: Any?) {
    try {
        put(key, value)
    } catch (e: JSONException) {
        // not stored
    }
}

/**
 * Runs block, posted to the main thread when runOnMainThread is set and this is another thread;
 * an exception from block runs onError instead of reaching the caller.
 */
fun safeRun(block: () -> Unit, onError: (() -> Unit)? = null, runOnMainThread: Boolean = false) {
    val run = Runnable {
        try {
            block()
        } catch (e: Throwable) {
            onError?.invoke()
        }
    }
    if (runOnMainThread) ThreadUtils.postOrDirectOnUiThread(run) else run.run()
}
