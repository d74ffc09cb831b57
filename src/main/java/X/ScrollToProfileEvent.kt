package X

/** The feed scrolled over to the author's profile (sent on the app's event bus). */
class ScrollToProfileEvent
