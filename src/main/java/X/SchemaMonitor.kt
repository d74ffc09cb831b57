package X

/** The schemas that opened the app's pages, newest last (the last [MAX] kept). */
object SchemaMonitor {
    const val MAX = 20
    private val schemas = ArrayDeque<String>()

    @JvmStatic
    @Synchronized
    fun record(schema: String?) {
        if (schema.isNullOrEmpty()) return
        if (schemas.size == MAX) schemas.removeFirst()
        schemas.addLast(schema)
    }

    @JvmStatic
    @Synchronized
    fun recorded(): List<String> = schemas.toList()
}
