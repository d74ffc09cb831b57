package X

/** The debug tag shown over a cube card (its Lynx version tag). */
class DebugTagBuilder {
    var tag: String = ""

    override fun toString(): String = tag
}
