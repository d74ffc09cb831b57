package X

/** How the long-press panel looks: its theme and whether it takes the large style. */
class PanelStyle(val theme: PanelTheme = PanelTheme.LIGHT, private val largeStyle: Boolean = false) {
    fun isLargeStyle(): Boolean = largeStyle
}
