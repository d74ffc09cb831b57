package common

/** A look of the seek bar's progress line that a component may ask for. X.ProgressBarStyle names the same type. */
open class ProgressBarStyle
