package com.ss.android.ugc.aweme.emoji.emojichoose

/** How an emoji choose panel is set up: its scene, dark mode, which tabs and buttons it shows, and its colours. */
class EmojiChooseParams(val scene: Int) {
    var darkMode: Boolean = false
    var showSearchEmoji: Boolean = true
    var showDeleteButton: Boolean = false
    var enableDecorationEmoji: Boolean = false
    var showDecorationEmojiTab: Boolean = false
    var bgColorParams: BgColorParams? = null
    var lightDarkMode: Boolean = true
}
