package X

/** Hears that an operation failed, with its error code and message. */
fun interface ErrorCallback {
    fun onError(code: Int, message: String?)
}
