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
}
