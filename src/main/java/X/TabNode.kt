package X

/**
 * A node of the home page's tab tree. A node whose page is gone is cut loose by setting its
 * [parent] to null.
 */
class TabNode {
    var parent: TabNode? = null
}
