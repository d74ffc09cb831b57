package shared

/** Where a danmaku guide stands, under the name some presenters import it by. */
typealias GuideState = X.GuideState
