package X

/** One request for the microphone permission: the voice session, whether voice asked for it, the entrance, the keyword and the search scene. */
class VosRequest(
    val sessionId: String?,
    val fromVoice: Boolean,
    val entranceId: String?,
    val keyword: String?,
    val scene: String?,
)
