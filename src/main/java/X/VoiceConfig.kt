package X

/** Voice search's switch: on. */
object VoiceConfig {
    @JvmField
    var enabled: Boolean = true
}
