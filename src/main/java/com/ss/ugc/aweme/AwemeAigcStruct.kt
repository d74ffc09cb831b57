package com.ss.ugc.aweme

import com.google.gson.annotations.SerializedName

/** An item's AIGC info: whether it was made with an AIGC sticker (1) or not (0). */
class AwemeAigcStruct {
    @JvmField
    @field:SerializedName("is_sticker_aigc")
    var isStickerAigc: Int = 0
}
