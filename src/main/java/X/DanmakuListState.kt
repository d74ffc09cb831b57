package X

/** The danmaku list view model's state: the list's items, in order. */
class DanmakuListState(val items: List<Any?>) {
    fun size(): Int = items.size

    fun getItem(index: Int): Any? = items[index]
}
