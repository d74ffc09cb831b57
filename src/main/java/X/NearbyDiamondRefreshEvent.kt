package X

/** Asks the nearby page to fetch its diamond settings again (sent on the app's event bus). */
class NearbyDiamondRefreshEvent
