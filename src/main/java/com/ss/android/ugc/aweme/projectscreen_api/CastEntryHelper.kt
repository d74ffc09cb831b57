package com.ss.android.ugc.aweme.projectscreen_api

/**
 * Which entry the current cast (screen projection) session was opened from: a live room, a mini
 * app or a video. [currentEntry] is null while no cast entry is open; the device search panel picks
 * its guide text by it.
 */
object CastEntryHelper {
    enum class Entry { LIVE, MINI_APP, VIDEO }

    @JvmStatic
    @Volatile
    var currentEntry: Entry? = null

    @JvmStatic
    fun isLiveEntry(): Boolean = currentEntry == Entry.LIVE

    @JvmStatic
    fun isMiniAppEntry(): Boolean = currentEntry == Entry.MINI_APP

    @JvmStatic
    fun isVideoEntry(): Boolean = currentEntry == Entry.VIDEO
}
