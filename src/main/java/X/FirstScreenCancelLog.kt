package X

/** The embedded Lynx plug-in's log line: the first-screen load is cancelled. */
class FirstScreenCancelLog : () -> String {
    override fun invoke(): String = "first screen load cancelled"
}
