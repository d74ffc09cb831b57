package X

/** Told whether a pop view's view loaded. */
interface LoadListener {
    fun onLoadSuccess()

    fun onLoadFailed()
}
