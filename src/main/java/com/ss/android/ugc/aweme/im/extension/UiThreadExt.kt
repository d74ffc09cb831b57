package com.ss.android.ugc.aweme.im.extension

import com.ss.android.ugc.aweme.base.utils.ThreadUtils

/** Runs the task on the main thread: at once when already there, else posted to it. */
fun runOnUiThread(task: Runnable) {
    ThreadUtils.postOrDirectOnUiThread(task)
}
