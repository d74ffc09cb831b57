package common

/**
 * Marks the native dynamic pop view tasks among the pop-view manager's tasks; each hands out the
 * mob params its pop view's events carry.
 */
interface PopViewTaskMarker {
    fun getCommonMobParams(): Map<String, String>

    fun getExtraMobParams(): Map<String, String>
}
