package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Awemes that play ahead of plain videos: live rooms.
 */
object AwemeTypeChecker {
    @JvmStatic
    fun check(aweme: Aweme?): Boolean = aweme != null && aweme.isLive

    /** A live room, as the live preview card asks it. */
    @JvmStatic
    fun isLivePriority(aweme: Aweme?): Boolean = check(aweme)

    /**
     * Whether the item plays ahead of live rooms too. No kind of item does in this version (the
     * video card gives items 998 at most), so none is.
     */
    @JvmStatic
    fun isTopPriority(aweme: Aweme?): Boolean = false

    /** Whether a feed list can take this item in: any item with an id. */
    @JvmStatic
    fun isSupported(aweme: Aweme?): Boolean = aweme != null && !aweme.aid.isNullOrEmpty()
}
