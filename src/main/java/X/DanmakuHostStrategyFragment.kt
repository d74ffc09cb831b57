package X

/** The post-fragment host. */
class DanmakuHostStrategyFragment : DanmakuHostStrategy
