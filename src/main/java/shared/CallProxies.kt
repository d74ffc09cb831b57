package shared

/** Calls that go through one place: an iterator over a list. */
object CallProxies {
    @JvmStatic
    fun <T> iterator(list: List<T>): Iterator<T> = list.iterator()
}
