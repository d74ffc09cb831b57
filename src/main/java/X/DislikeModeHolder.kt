package X

/** A feed item holder with a dislike mode, told when clean mode changes. */
interface DislikeModeHolder {
    fun onCleanModeChanged(isClean: Boolean)
}
