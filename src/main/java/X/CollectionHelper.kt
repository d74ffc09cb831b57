package X

/**
 * List helpers that take the list last: read, add, remove and look up one element.
 */
object CollectionHelper {

    @JvmStatic
    fun <T> get(index: Int, list: List<T>): T = list[index]

    @JvmStatic
    fun <T> add(element: T, list: MutableList<T>): Boolean = list.add(element)

    @JvmStatic
    fun <T> remove(element: T, list: MutableList<T>): Boolean = list.remove(element)

    @JvmStatic
    fun <T> contains(element: T, list: List<T>): Boolean = list.contains(element)
}
