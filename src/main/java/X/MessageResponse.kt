package X

/** A decoded message server response: its messages and where the next page starts. */
class MessageResponse @JvmOverloads constructor(
    @JvmField val messages: List<Any> = emptyList(),
    @JvmField val cursor: String? = null,
    @JvmField val internal_ext: String? = null,
    @JvmField val history_no_more: Boolean = false,
    @JvmField val fetch_type: Int? = null,
    @JvmField val push_server: String? = null,
    @JvmField val push_server_v2: String? = null,
    @JvmField val proxy_server: String? = null,
    @JvmField val need_ack: Boolean = false,
    @JvmField val live_cursor: String? = null,
    @JvmField val fetch_interval: Long? = null,
    @JvmField val now: Long? = null,
    @JvmField val heartbeat_duration: Long? = null
)
