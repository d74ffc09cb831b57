package X

/** What a danmaku's drawer may read while it draws: the danmaku context it belongs to. */
class DanmakuDrawContext(@JvmField val context: DanmakuContext)
