package X

import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct
import com.ss.ugc.aweme.NearbyBubbleStruct

/** What the message-reach service hands back when it shows (or fails) a groupon bubble. */
class GrouponCallbackParams(
    val guideStruct: NearbyGeneralBubbleStruct?,
    val delegate: BubbleDelegate?,
    val callback: ShowCallbackWrapper,
    val bubbleStruct: NearbyBubbleStruct?,
)
