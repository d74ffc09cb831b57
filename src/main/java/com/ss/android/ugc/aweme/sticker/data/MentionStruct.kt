package com.ss.android.ugc.aweme.sticker.data

import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable

/** The user a mention sticker names: id, name, signature and avatar thumbnail. */
class MentionStruct : Serializable {
    @JvmField var userId: String? = null
    @JvmField var username: String? = null
    @JvmField var signature: String? = null
    @JvmField var avatarThumb: UrlModel? = null
}
