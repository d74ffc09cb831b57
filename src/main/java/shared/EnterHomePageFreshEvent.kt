package shared

/** The user entered the nearby (homepage_fresh) page (sent on the app's event bus). */
class EnterHomePageFreshEvent
