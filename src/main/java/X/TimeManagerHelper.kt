package X

/**
 * The anti-addiction time manager's state: whether its dialogs are blocked now (while another
 * compliance screen holds the user, say) and which of its switches are on. No setting that turns a
 * switch on is known, so all are off until set.
 */
object TimeManagerHelper {
    /** The compliance settings the time manager reads, refreshed once on first use. */
    @JvmField
    val settingsLazy: Lazy<ComplianceSettingsHolder> = lazy { ComplianceSettingsHolder.also { it.refresh() } }

    @Volatile
    @JvmStatic
    var dialogBlocked: Boolean = false

    private val enabledSwitches = java.util.concurrent.CopyOnWriteArraySet<Int>()

    @JvmStatic
    fun isDialogBlocked(): Boolean = dialogBlocked

    @JvmStatic
    fun isEnabled(switchId: Int): Boolean = enabledSwitches.contains(switchId)

    @JvmStatic
    fun setEnabled(switchId: Int, enabled: Boolean) {
        if (enabled) enabledSwitches.add(switchId) else enabledSwitches.remove(switchId)
    }
}
