package X

/** The template that danmaku cells are built from; it holds its nodes (none are added here). */
class CellTree<T : CellNode> {
    val nodes = ArrayList<T>()
}
