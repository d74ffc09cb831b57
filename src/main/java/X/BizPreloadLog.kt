package X

/** The embedded Lynx plug-in's log line: the POI item's template is preloaded ([url]). */
class BizPreloadLog(private val url: String) : () -> String {
    override fun invoke(): String = "poi item preload: $url"
}
