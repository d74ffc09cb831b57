package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * A request for a D-card: the scene, the aweme that carries the card, its index in the feed, the
 * aweme to show with it (if any) and who is told. The last argument is the mask of the arguments
 * its caller left to their defaults (as Kotlin passes it).
 */
class DCardRequest(
    @JvmField val scene: String,
    @JvmField val dCardAweme: Aweme,
    @JvmField val index: Int,
    @JvmField val aweme: Aweme?,
    @JvmField val callback: Any?,
    defaultsMask: Int,
)
