package X

/** The danmaku layer's settings, as the render operator is handed them. */
open class DanmakuSettings
