package X

/** Holds the one teen-mode checker, made when it is first asked for. */
object TeenModeHolder {
    @JvmField
    val teenModeChecker: Lazy<TeenModeChecker> = lazy { TeenModeChecker() }
}
