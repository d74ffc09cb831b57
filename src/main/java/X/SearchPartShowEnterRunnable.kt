package X

/** Run 300 ms after the slide-up-to-full-page enter animation; no first-commit file shows what it does, so it does nothing. */
class SearchPartShowEnterRunnable(@JvmField val delegate: SearchPartShowBaseDelegate) : Runnable {
    override fun run() {
    }
}
