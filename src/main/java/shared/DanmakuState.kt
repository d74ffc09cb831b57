package shared

/** The per-video danmaku input state, under the name some presenters import it by. */
typealias DanmakuState = X.DanmakuState
