package X

/** The part-show video delegate's entry in the player context's listeners; no first-commit file calls it, so it holds the delegate only. */
class PlayerContextListener(@JvmField val callback: PlayDelegateCallback)
