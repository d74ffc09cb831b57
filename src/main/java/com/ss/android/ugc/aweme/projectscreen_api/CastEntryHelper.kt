package com.ss.android.ugc.aweme.projectscreen_api

/**
 * Where casting was entered from: a live room, a mini app or a video (the search view's guide
 * text follows it). Nothing sets an entry in this build yet, so none of them answers true.
 */
object CastEntryHelper {
    const val ENTRY_LIVE = "live"
    const val ENTRY_MINI_APP = "mini_app"
    const val ENTRY_VIDEO = "video"

    @JvmStatic
    var entry: String? = null

    @JvmStatic
    fun isLiveEntry(): Boolean = entry == ENTRY_LIVE

    @JvmStatic
    fun isMiniAppEntry(): Boolean = entry == ENTRY_MINI_APP

    @JvmStatic
    fun isVideoEntry(): Boolean = entry == ENTRY_VIDEO
}
