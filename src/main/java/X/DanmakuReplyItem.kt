package X

/** The danmaku an input replies to; the input shows its reply tip for it. */
open class DanmakuReplyItem(val content: String? = null)
