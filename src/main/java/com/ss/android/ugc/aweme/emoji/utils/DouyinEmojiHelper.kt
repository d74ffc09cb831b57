package com.ss.android.ugc.aweme.emoji.utils

/** Decorated emoji in danmaku text. No emoji set is in the app, so no text carries any and nothing is replaced. */
object DouyinEmojiHelper {
    class DecorationEmojiInfo(val start: Int, val end: Int, val uniqueId: String?, val url: String?)

    @JvmStatic
    fun tryReplaceEmoji(params: EmojiReplaceParams) {}

    @JvmStatic
    fun parseDecorationEmojiInfo(text: CharSequence?): List<DecorationEmojiInfo>? = null
}
