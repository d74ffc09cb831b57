package com.ss.android.ugc.aweme.sticker.data

import java.io.Serializable

/** The hashtag a hashtag sticker names. */
class HashtagStruct : Serializable {
    @JvmField var hashtagName: String? = null
}
