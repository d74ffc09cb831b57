package X

/** Posted to show or hide the nearby low-active guide. */
class GuideShowEvent(@JvmField val visible: Boolean)
