package X

/**
 * A tab of the home page, typed by the host it is shown in. [pageNode] is the tab's node in the
 * tab tree; its parent link is dropped when the tab's fragment is destroyed.
 */
abstract class BaseHomeTab<T> {
    val pageNode: TabNode = TabNode()
}
