package com.ss.android.ugc.aweme.feed.danmaku.view

/**
 * The danmaku input of a landscape video (orientation 2): the shared input dialog as
 * DanmakuInputFragmentNew builds it, with no portrait-only author check or emoji colours. The
 * danmaku service makes it for orientation 2 and turns keepKeyboard off for it.
 */
class DanmakuLandscapeFragment : DanmakuInputFragmentNew() {
    companion object {
        /** The input orientation this fragment serves (DanmakuInputParams.orientation 2). */
        const val DEFAULT_ORIENTATION_FLAG: Int = 2
    }
}
