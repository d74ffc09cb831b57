package X

/**
 * The live room's message host that the providers work for: whether it runs, its settings, the
 * executor for requests and the history cursor saved from an earlier session.
 */
open class MessageHost(
    val config: MessageHostConfig = MessageHostConfig(),
    val requestExecutor: MessageRequestExecutor = MessageRequestExecutor()
) {
    @Volatile
    private var running = false

    /** The cursor of the first history page. */
    var defaultCursor: String = "0"

    /** A cursor kept from before; the next history request starts there while [useSavedCursor] is set. */
    var savedCursor: String = "0"

    var useSavedCursor: Boolean = false

    fun isRunning(): Boolean = running

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}
