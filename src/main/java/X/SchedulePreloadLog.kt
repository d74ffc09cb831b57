package X

/** The embedded Lynx plug-in's log line: the schedule item's template is preloaded off the main thread ([url]). */
class SchedulePreloadLog(private val url: String) : () -> String {
    override fun invoke(): String = "schedule item preload: $url"
}
