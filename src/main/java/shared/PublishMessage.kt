package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/** A publish's message: its type (2 once published), the aweme and whether it lands on the nearby feed. */
class PublishMessage(
    val type: Int,
    val aweme: Aweme?,
    val isLandingToNearby: Boolean,
    val isOnlyRefresh: Boolean,
    val shootWay: String?
)
