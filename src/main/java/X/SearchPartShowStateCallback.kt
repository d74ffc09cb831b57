package X

/** A callback that the local-life full-screen delegate leaves with the part-show view model; no first-commit file calls it, so it holds the delegate only. */
class SearchPartShowStateCallback(@JvmField val delegate: SearchPartShowBaseDelegate)
