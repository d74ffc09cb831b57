package X

/** A nearby page's ability to know that a top tool is switching the page. */
interface ToolsSwitchAbility {
    fun setSwitching(switching: Boolean)
}
