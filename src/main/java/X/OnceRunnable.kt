package X

/** Runs [task] the first time it is run, and never again. */
class OnceRunnable(private val task: () -> Unit) : Runnable {
    private var done = false

    override fun run() {
        if (done) return
        done = true
        task()
    }
}
