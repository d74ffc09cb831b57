package X

/** The kinds of render item a danmaku text carries; a decorated emoji's type number. */
enum class DecorationEmojiType(val type: Int) {
    DecoratedEmoji(1),
}
