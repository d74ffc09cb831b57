package com.ss.android.ugc.aweme.feed.generalvideoscaling

import com.ss.android.agilelogger.ALog

/** Logs the feed video's panel scaling steps, each under the item's id. */
object GeneralVideoScalingLogger {
    private const val TAG = "GeneralVideoScaling"

    @JvmStatic
    fun log(aid: String?, message: String) {
        ALog.i(TAG, "aid = $aid, $message")
    }
}
