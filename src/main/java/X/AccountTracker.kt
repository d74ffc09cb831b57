package X

/** Tracks account state for the nearby panel; one for the app, made on first use. */
object AccountTracker {
    @JvmField
    val lazyInstance: Lazy<AccountTracker> = lazy { AccountTracker }
}
