package com.ss.ugc.aweme

import com.ss.android.ugc.aweme.sticker.data.HashtagStruct
import com.ss.android.ugc.aweme.sticker.data.MentionStruct
import java.io.Serializable

/**
 * One entry of a text interaction sticker, passed to the sticker's sheet in its arguments: its type
 * (1 mention, 2 hashtag, 3 trending topic) and the info of that type.
 */
class TextInteractionStickerStruct : Serializable {
    @JvmField var type: Int = 0
    @JvmField var mentionInfo: MentionStruct? = null
    @JvmField var hashtagInfo: HashtagStruct? = null
    @JvmField var hotspotInfo: HotspotInfo? = null

    /** A trending topic: its id and its text. */
    class HotspotInfo : Serializable {
        @JvmField var hotspotId: String? = null
        @JvmField var hotspotText: String? = null
    }
}
