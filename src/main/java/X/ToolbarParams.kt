package X

/**
 * The data of a Dito page's toolbar node ("comment_center_toolbar"), parsed from the node's
 * content: its background ("backGround", a colour) among the rest that the toolbar reads.
 */
class ToolbarParams {
    @JvmField
    var backGround: String? = null
}
