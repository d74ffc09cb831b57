package common

/** Whether the search result list starts in two columns: no, it starts in one. */
object DoubleColumnConfig {
    @JvmStatic
    val defaultDoubleColumn: Boolean = false
}
