package Y

/** The delay (ms) before the part-show video delegate's switch runs; no first-commit file gives it, so it is 0. */
class SwitchDelayFactory : () -> Long {
    override fun invoke(): Long = 0L
}
