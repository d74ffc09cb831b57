package X

/** The embedded Lynx plug-in's log line: the first screen's page data was found. */
class PageFoundLog : () -> String {
    override fun invoke(): String = "first screen page found"
}
