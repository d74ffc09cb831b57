package X

/** The embedded Lynx plug-in's log line: the recommend item's template is preloaded ([url]). */
class CoverPreloadLog(private val url: String) : () -> String {
    override fun invoke(): String = "recommend item preload: $url"
}
