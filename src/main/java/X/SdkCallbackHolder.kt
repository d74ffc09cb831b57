package X

/** The callback that hears resume pushes' answers, set once multi-device resume is switched on. */
object SdkCallbackHolder {
    @JvmField
    var sdkCallback: SdkCallback? = null
}
