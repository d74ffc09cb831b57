package com.ss.ugc.live.sdk.msg.utils

import X.MessageHost
import android.util.Log

private const val TAG = "LiveMessage"

/** Notes a step of the message host's work in the log. */
fun MessageHost.trace(msg: String) {
    Log.d(TAG, msg)
}

/** Records a state change of the message host (cursors, results) in the log. */
fun MessageHost.record(msg: String) {
    Log.i(TAG, msg)
}

fun MessageHost.debug(msg: String) {
    Log.d(TAG, msg)
}
