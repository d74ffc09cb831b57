package X

import com.ss.android.ugc.aweme.sticker.data.HashtagStruct
import com.ss.android.ugc.aweme.sticker.data.MentionStruct
import com.ss.ugc.aweme.TextInteractionStickerStruct

/**
 * One row of the text interaction sheet: a sticker entry, or else a lone mention or hashtag. The
 * adapter reads the sticker entry as sticker.
 */
data class TextInteractItem(
    val interactionSticker: TextInteractionStickerStruct?,
    val mention: MentionStruct?,
    val hashtag: HashtagStruct?,
) {
    val sticker: TextInteractionStickerStruct?
        get() = interactionSticker
}
