package X

/** Posted when the nearby feed asks for a new first page. */
class FeedRefreshEvent
