package X

/** A change of the feed player's state, as the part-show page hears it. */
class PlayerStateEvent
