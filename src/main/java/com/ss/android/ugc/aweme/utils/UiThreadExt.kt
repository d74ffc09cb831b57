package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.base.utils.ThreadUtils

/** Runs [task] on the main thread: at once when called there, else posted to it. */
fun runOnUiThread(task: Runnable) {
    ThreadUtils.runOnUiThread(task)
}
