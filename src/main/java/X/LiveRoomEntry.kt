package X

import com.ss.android.ugc.aweme.live.combine.roomenter.LiveBuilder

/**
 * Enters a live room. The live SDK's room screen is not part of the app here, so the entry only keeps
 * the last request (the room, where from and how) and reports that no room was opened.
 */
class LiveRoomEntry private constructor() {
    @Volatile
    var lastRequest: LiveBuilder? = null
        private set

    fun enterRoom(builder: LiveBuilder): Boolean {
        lastRequest = builder
        return false
    }

    companion object {
        @JvmField
        val INSTANCE = LiveRoomEntry()
    }
}
