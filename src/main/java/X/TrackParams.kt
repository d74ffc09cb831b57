package X

import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct

/** One record of why a nearby bubble did or did not show. */
data class TrackParams(
    val bubbleId: Int,
    val shown: Boolean,
    val reason: String,
    val extra: String?,
    val extraParams: Map<String, Any?>?,
    val bubbleType: Int,
    val withFlag: Boolean,
    val flag: Int,
    val fromCache: Boolean,
    val bubble: NearbyGeneralBubbleStruct?,
)
