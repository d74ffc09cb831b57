package X

/** Runs the overlay's finish step once its exit animation is over. */
class DelayedExitRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
