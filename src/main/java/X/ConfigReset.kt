package X

/** The log line written when a BCM config starts to follow its offline package's updates. */
class ConfigReset : () -> String {
    override fun invoke() = "reset: wait for offline package update"
}
