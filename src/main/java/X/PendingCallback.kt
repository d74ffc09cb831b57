package X

/** Work that waits for a request to succeed, then runs once. */
fun interface PendingCallback {
    fun onRequestSucceeded()
}
