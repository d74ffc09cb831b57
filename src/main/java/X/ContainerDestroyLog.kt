package X

/** The ahead container's log line: its views are destroyed with the page. */
class ContainerDestroyLog(private val container: AheadLynxContainer) : () -> String {
    override fun invoke(): String = "ahead containers destroyed: ${container.containers.size}"
}
