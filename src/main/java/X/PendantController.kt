package X

/** The items a draw ad page's reward pendant shows; its listener hears when the last one goes. */
open class PendantController(var listener: PendantControllerListener?) {
    val items: MutableList<Any> = ArrayList()
}
