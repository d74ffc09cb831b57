package X

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * The danmaku close-all experiment's state: the videos danmaku were closed on (and the day each was
 * closed), whether danmaku are closed for all videos (kept as "close_all_video_danmaku_new" in the
 * local store), and the latest per-video change.
 */
object CloseAllVideoStore {
    @JvmField val closedAids: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val closeTimes: MutableMap<String, Long> = ConcurrentHashMap()
    @JvmField @Volatile var closeAllFlag: Boolean = false
    @JvmField val latestCloseInfo: QLiveData<RecentCloseVideoInfo> = QLiveData()

    @JvmStatic fun isAidClosed(aid: String?): Boolean = aid != null && closedAids.contains(aid)

    @JvmStatic fun isCloseAllEnabled(): Boolean =
        closeAllFlag || LocalStore.instance.getBoolean("close_all_video_danmaku_new", false)

    /** Keeps the close-all flag where the next start reads it. */
    @JvmStatic fun save() {
        LocalStore.instance.storeBoolean("close_all_video_danmaku_new", isCloseAllEnabled())
    }
}
