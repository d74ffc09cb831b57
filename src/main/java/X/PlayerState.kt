package X

/** A player presenter's play state (0 none, 2 buffering, 3 playing, 4 paused, 5 stopped). */
class PlayerState(val state: Int)
