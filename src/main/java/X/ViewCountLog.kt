package X

/** The embedded engine's log line: how many views the page's destroy let go. */
class ViewCountLog(private val total: Int) : () -> String {
    override fun invoke(): String = "destroyed views: $total"
}
