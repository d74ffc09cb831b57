package X

/**
 * Told when an action that a component's event ran has been handled: [source] is what sent the
 * action (a plug-in or the page). The default one does nothing more.
 */
open class ComponentShowAction @JvmOverloads constructor(val source: Any? = null) {
    /** Called with the handled event once its handlers ran. */
    open fun onActionHandled(event: DitoActionEvent) {
    }
}
