package com.ss.android.ugc.aweme.o.common.alphavideo

/** Plays an alpha video into the view it is attached to. */
interface AlphaPlayerController {
    fun detachAlphaView(view: AlphaVideoView)

    fun release()
}
