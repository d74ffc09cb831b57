package Y

/** Runs an action posted to a handler. */
class FollowSyncRunnable(val action: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
