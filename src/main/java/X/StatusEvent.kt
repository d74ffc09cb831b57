package X

/** The loupe's status changed on a page, by the page's key. */
class StatusEvent(val pageKey: String?)
