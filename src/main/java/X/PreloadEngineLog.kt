package X

/** The embedded Lynx plug-in's log line: the engine is flushed on destroy (engine flush is on). */
class PreloadEngineLog : () -> String {
    override fun invoke(): String = "preload engine flush on"
}
