package X

/** The embedded Lynx plug-in's log line: the scene's preload starts. */
class PreloadStartLog : () -> String {
    override fun invoke(): String = "preload start"
}
