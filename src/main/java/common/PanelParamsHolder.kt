package common

/** What a subscribe panel is shown with: its pop-up info, the opener's params and its style. */
class PanelParamsHolder @JvmOverloads constructor(
    var popupInfo: PopupInfo?,
    var panelParams: PanelParams?,
    /**
     * The panel follows the app's day/night theme; when off, the panels apply their own light
     * styling (title, buttons, rows). One version of the presenter calls it useDefaultStyle.
     */
    var isDarkMode: Boolean = false,
) {
    val useDefaultStyle: Boolean get() = isDarkMode

    /** Set when a confirm finds the success panel's show limit reached. */
    var showLimitReached: Boolean = false
}
