package app.model

/** A short id of an object for log lines: its identity hash code in hex, as Object.toString shows it. */
object ObjectIdHelper {
    @JvmStatic
    fun getId(obj: Any?): String = if (obj == null) "null" else Integer.toHexString(System.identityHashCode(obj))
}
