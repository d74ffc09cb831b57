package shared

/** Whether the search page is told when its filter shows on a large screen: off. */
object ToggleFlags {
    @JvmStatic
    val enabled: Lazy<Boolean> = lazy { false }
}
