package X

/** A pendant the danmaku input offers. */
open class PendantItem(val id: Long = -1L)
