package X

/** A comment's digg state after a digg: its id, count and whether the user digged it. */
class CommentDiggData(@JvmField val cid: String?, @JvmField val diggCount: Long, @JvmField val userDigged: Int)
