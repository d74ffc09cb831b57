package X

/** The search input page is being left: how, and whether the page comes back with its enter animation. */
class ExitState(val type: ExitType, val withEnterAnimation: Boolean = false)
