package X

/** Told how a microphone permission request ended. */
interface VosCallback {
    fun onGranted(request: VosRequest)

    fun onDenied(request: VosRequest)
}
