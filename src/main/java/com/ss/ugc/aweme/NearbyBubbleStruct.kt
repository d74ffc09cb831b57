package com.ss.ugc.aweme

import com.ss.android.ugc.aweme.homepage.api.data.NearbyGeneralBubbleStruct

/** The text data of a nearby guide bubble, as the server sends it: its general bubble (null when it has none). */
class NearbyBubbleStruct {
    private var generalBubbleValue: NearbyGeneralBubbleStruct? = null

    fun getGeneralBubble(): NearbyGeneralBubbleStruct? = generalBubbleValue

    fun setGeneralBubble(bubble: NearbyGeneralBubbleStruct?) {
        generalBubbleValue = bubble
    }
}
