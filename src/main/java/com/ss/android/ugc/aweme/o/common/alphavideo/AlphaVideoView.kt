package com.ss.android.ugc.aweme.o.common.alphavideo

import android.content.Context
import android.widget.FrameLayout

/** A view that plays a video with an alpha channel over the feed, through its player controller. */
class AlphaVideoView(context: Context) : FrameLayout(context) {
    var playerController: AlphaPlayerController? = null
}
