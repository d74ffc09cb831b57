package X

/**
 * A Dito toolbar's data: its background colour (none: transparent), its title, the items at its
 * start and end, whether it shows its bottom line, and its status-bar flag ("1": the toolbar does
 * not pad for the status bar when bound).
 */
class ToolbarConfig @JvmOverloads constructor(
    val backgroundColor: String? = null,
    val titleItem: ToolbarItem? = null,
    val startItems: List<ToolbarItem>? = null,
    val endItems: List<ToolbarItem>? = null,
    val showLine: Boolean = false,
    val statusBarFlag: String? = null
)
