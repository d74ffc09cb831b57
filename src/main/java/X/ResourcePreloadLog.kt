package X

/** The embedded Lynx plug-in's log line: the shelf item's template is preloaded ([url]). */
class ResourcePreloadLog(private val url: String) : () -> String {
    override fun invoke(): String = "shelf item preload: $url"
}
