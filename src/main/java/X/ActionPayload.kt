package X

/** An action a Lynx card dispatches: its type, params and dito params. */
class ActionPayload(
    @JvmField val actionType: String?,
    @JvmField val params: Map<String, Any>?,
    @JvmField val ditoParams: Map<String, Any>?
)
