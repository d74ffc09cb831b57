package X

import java.io.InputStream

/** Takes a fetched resource's content; null when there was none. */
fun interface StreamCallback {
    fun onResult(stream: InputStream?)
}
