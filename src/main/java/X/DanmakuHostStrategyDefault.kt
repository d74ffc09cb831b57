package X

/** The plain view host. */
class DanmakuHostStrategyDefault : DanmakuHostStrategy
