package X

/** The display info of a card, as the danmaku list holder names it. */
typealias CardDisplayInfo = common.CardDisplayInfo

/** Where a danmaku was acted on, as the danmaku list holder names it. */
typealias FeedSource = shared.FeedSource
