package X

/** A request to the message-reach service for a groupon guide. */
class GrouponRequest(
    val keys: List<GrouponKey>,
    val scene: String?,
    val enterFrom: String?,
    val extra: Map<String, Any?>,
    val trackParams: Map<String, Any?>?,
    val components: List<GrouponComponent>,
    val callbackParams: GrouponCallbackParams?,
    val timeoutMs: Long?,
    val source: String,
    val componentIds: List<String>,
    val bizId: Int,
)
