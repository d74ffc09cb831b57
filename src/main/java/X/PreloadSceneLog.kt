package X

/** The embedded Lynx plug-in's log line: the preload scene the page's business gives. */
class PreloadSceneLog(private val scene: PreloadScene) : () -> String {
    override fun invoke(): String = "preload scene: $scene"
}
