/*
 * Mutable holder pairing a view with its original video size and top margin.
 */
package com.ss.android.ugc.aweme.feed.generalvideoscaling

import android.view.View

/**
 * Every field defaults to null or zero, so callers may fill them later.
 */
data class VideoViewParams(
    var videoView: View? = null,
    var originVideoWidth: Int = 0,
    var originVideoHeight: Int = 0,
    var originTopMargin: Int = 0
)
