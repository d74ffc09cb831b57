package X

/** Makes an ez list's layout manager of the given orientation (1: vertical). */
class ListLayoutFactory(val orientation: Int)
