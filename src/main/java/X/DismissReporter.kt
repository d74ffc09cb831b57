package X

/** Keeps each guide dismissal reported as its dismiss code and reason, the most recent 20. */
object DismissReporter {
    private const val MAX = 20
    private val reports = ArrayDeque<Pair<String, String>>()

    @JvmStatic
    fun report(code: String, reason: String) {
        synchronized(reports) {
            reports.addLast(code to reason)
            while (reports.size > MAX) reports.removeFirst()
        }
    }

    /** The reported (code, reason) pairs, oldest first. */
    @JvmStatic
    fun reports(): List<Pair<String, String>> = synchronized(reports) { reports.toList() }
}
