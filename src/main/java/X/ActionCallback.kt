package X

/** Answers the Dito action [event] through its callback, once its work has ended. */
class ActionCallback(private val event: DitoActionEvent) {

    fun onResult(result: ActionResult) {
        event.callback?.invoke(result)
    }
}
