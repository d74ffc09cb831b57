package X

/** The decoded public-screen top messages. */
class TopResponse(val response: MessageResponse) {
    val messages: List<Any> get() = response.messages
}
