package X

/** A node of a danmaku cell template. */
open class CellNode
