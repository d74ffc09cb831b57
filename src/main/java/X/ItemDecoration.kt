package X

/** A decoration drawn over part of a danmaku's text (from start to end). */
class ItemDecoration(val start: Int, val end: Int)
