package X

/** Makes the event a page sends to its own action handlers: an action of that name and params. */
object DitoEventBuilder {
    @JvmStatic
    fun create(name: String, params: MutableMap<String, Any?>): DitoActionEvent =
        DitoActionEvent(DitoAction(name, params), params = params, eventName = name)
}
