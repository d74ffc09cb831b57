package common

/** Builds the action events that a plug-in adds to its page by an action type and its params. */
object DitoActionFactory {

    /** An event of one action of [type], whose params are also the event's extras. */
    @JvmStatic
    fun create(type: String, params: MutableMap<String, Any?>?): DitoActionEvent {
        val extras = params ?: mutableMapOf()
        return DitoActionEvent(DitoAction(type, extras), params = extras, eventName = type)
    }
}
