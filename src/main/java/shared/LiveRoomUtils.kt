package shared

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The live room of a feed item. */
object LiveRoomUtils {
    @JvmStatic
    fun getRoom(aweme: Aweme?): Room? = aweme?.getRoom()
}
