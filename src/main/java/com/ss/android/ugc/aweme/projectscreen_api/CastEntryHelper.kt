package com.ss.android.ugc.aweme.projectscreen_api

/**
 * Where casting was entered from: a live room, a mini app or a video (the search view's guide
 * text follows it). Nothing sets an entry in this build yet, so none of them answers true.
 */
object CastEntryHelper {
    enum class Entry { LIVE, MINI_APP, VIDEO }

    @JvmStatic
    var entry: Entry? = null

    @JvmStatic
    fun isLiveEntry(): Boolean = entry == Entry.LIVE

    @JvmStatic
    fun isMiniAppEntry(): Boolean = entry == Entry.MINI_APP

    @JvmStatic
    fun isVideoEntry(): Boolean = entry == Entry.VIDEO
}
