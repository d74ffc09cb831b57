package shared

/** The scroll state of a panel's list: the first visible item and its offset. */
class ListState {
    @JvmField
    var firstVisibleItemIndex: Int = 0

    @JvmField
    var firstVisibleItemScrollOffset: Int = 0
}
