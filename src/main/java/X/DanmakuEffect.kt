package X

/** An effect that a danmaku surface renderer hands to the effect handler registered for it. */
open class DanmakuEffect
