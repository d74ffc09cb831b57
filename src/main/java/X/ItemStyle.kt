package X

/** A danmaku's background colours. */
class ItemStyle(val colors: List<Int>)
