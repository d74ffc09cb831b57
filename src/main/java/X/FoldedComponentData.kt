package X

/**
 * The data of a rate list's folded component (ratings folded away under one row): its place among
 * all the list's nodes, and the place of the last Lynx component before which it may show.
 */
class FoldedComponentData {
    @JvmField
    var index: Int = 0

    @JvmField
    var lynxIndex: Int = 0

    /** Its place among the list's Lynx and folded components, as the order handler sets it. */
    @JvmField
    var position: Int = 0

    /** The place of the last Lynx component with a valid url (the list's footer), as the order handler sets it. */
    @JvmField
    var footerIndex: Int = 0

    /** Whether the component still folds its ratings away (not yet unfolded). */
    @JvmField
    var folded: Boolean = true
}
