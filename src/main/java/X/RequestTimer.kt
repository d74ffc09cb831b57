package X

/** When a request of [call] was sent, to tell how long it took. */
class RequestTimer(val call: MessageRequestCall, val startMillis: Long) {
    fun costMillis(now: Long = System.currentTimeMillis()): Long = now - startMillis
}
