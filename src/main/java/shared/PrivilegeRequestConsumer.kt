package shared

import io.reactivex.functions.Consumer

/**
 * Takes a fetched danmaku privilege. The service's fetch already stores it on the video, and the
 * first commit shows nothing more done here, so it does nothing.
 */
class PrivilegeRequestConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
    }
}
