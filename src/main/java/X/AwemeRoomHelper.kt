package X

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The live room of a live item. */
object AwemeRoomHelper {
    /** The item's room, or null when it has none. */
    @JvmStatic
    fun getRoom(aweme: Aweme): Room? = aweme.liveRoom
}
