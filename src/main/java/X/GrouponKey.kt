package X

/** A page key that a groupon guide is asked for. */
data class GrouponKey(val pageName: String)
