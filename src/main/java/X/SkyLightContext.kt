package X

import androidx.lifecycle.MutableLiveData

/**
 * The live tab's sky-light page context: whether the page is visible (null until first known) and
 * the live room it shows, if any.
 */
class SkyLightContext {
    val visibleState = MutableLiveData<Boolean?>()

    var liveRoomContext: LiveRoomContext? = null

    /** The live room of the page; its info is null until loaded. */
    class LiveRoomContext(var liveRoomInfo: LiveRoomInfo?)

    /** Whether the room's anchor is live now. */
    data class LiveRoomInfo(val isLiveAvailable: Boolean)
}
