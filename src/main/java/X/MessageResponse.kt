package X

/** A decoded message server response: its messages and where the next page starts. */
class MessageResponse(
    @JvmField val messages: List<Any> = emptyList(),
    @JvmField val cursor: String? = null,
    @JvmField val internal_ext: String? = null,
    @JvmField val history_no_more: Boolean = false
)
