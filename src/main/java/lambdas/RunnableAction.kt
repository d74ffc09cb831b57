package lambdas

/** Runs an action posted to a handler. */
class RunnableAction(val action: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
