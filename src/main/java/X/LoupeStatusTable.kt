package X

/** The loupe's statuses by index, as its status table gives them; entry 0 is the status that shows it. */
object LoupeStatusTable {
    private val statusMap = java.util.concurrent.ConcurrentHashMap<Int, String>()

    @JvmStatic
    fun getStatusMap(): MutableMap<Int, String> = statusMap
}
