package X

/** Small list helpers that take null lists. */
object ListUtils {

    /** Whether [list] holds anything (false for null). */
    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = list != null && list.isNotEmpty()

    /** Adds [item] to [list] (nothing for a null list); true when it was added. */
    @JvmStatic
    fun <T> addTo(item: T, list: MutableList<in T>?): Boolean = list?.add(item) ?: false
}
