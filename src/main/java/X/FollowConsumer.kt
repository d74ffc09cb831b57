package X

import io.reactivex.functions.Consumer

/** Hands a danmaku privilege response to a callback. */
class FollowConsumer(val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
