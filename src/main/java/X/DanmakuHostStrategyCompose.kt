package X

/** The compose host; one shared instance. */
class DanmakuHostStrategyCompose private constructor() : DanmakuHostStrategy {
    companion object {
        @JvmField val instance = DanmakuHostStrategyCompose()
    }
}
