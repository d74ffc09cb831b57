package X

/**
 * The environment of a card presenter: the page type of the feed that shows the card and the
 * card's position in it.
 */
class PresenterEnv(val pageType: String? = null, val position: Int = -1)
