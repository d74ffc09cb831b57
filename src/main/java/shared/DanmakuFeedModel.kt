package shared

/** The danmaku presenters' feed item model, under the name some of them import it by. */
typealias DanmakuFeedModel = X.DanmakuFeedModel
