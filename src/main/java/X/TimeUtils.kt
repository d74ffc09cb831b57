package X

/** Times that resume pushes carry. */
object TimeUtils {
    /** Now, in milliseconds since the epoch. */
    @JvmStatic
    fun timestamp(): Long = System.currentTimeMillis()
}
