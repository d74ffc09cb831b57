package X

/** A decorated emoji within a danmaku text: its span, type, id and image url. */
data class RenderItem2(val start: Int, val end: Int, val type: Int, val uniqueId: String?, val url: String?)
