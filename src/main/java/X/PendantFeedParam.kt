package X

/** The pendant presenters' page params: the draw ad feed's params. */
typealias PendantFeedParam = common.DrawAdFeedParam
