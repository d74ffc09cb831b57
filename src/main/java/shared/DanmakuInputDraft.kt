package shared

/** The draft of an item's danmaku input: text, selection, decorated emoji, whether it was edited. */
class DanmakuInputDraft {
    var draftText: String? = null
    var selectionStart: Int = -1
    var selectionEnd: Int = -1
    var hasEdited: Boolean = false
    var decorationEmojiList: List<X.RenderItem2>? = null
}
