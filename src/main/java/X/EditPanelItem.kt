package X

/**
 * One entry of the home page's edit panel: its title, whether it is shown (listed in the panel) and
 * its state (a disabled entry is dimmed and keeps its place).
 */
class EditPanelItem @JvmOverloads constructor(
    val title: String?,
    val isShown: Boolean = true,
    val state: State = State.ENABLED
) {
    enum class State {
        ENABLED, DISABLED;

        fun isEnabled(): Boolean = this == ENABLED
    }
}
