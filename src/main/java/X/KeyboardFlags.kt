package X

/**
 * The search keyboard watcher's switches. [liveFlag]: keep the keyboard counted as shown while the
 * screen turns, until the new orientation settles. It is an experiment; with no config server here it
 * keeps its default, off.
 */
object KeyboardFlags {
    @JvmField
    val liveFlag: Lazy<Boolean> = lazyOf(false)
}
